package norvora.cpm.sl.entity.struct;

/**
 * <code>PlacementDtlsList</code> list container.
 */
public final class PlacementDtlsList
  extends norvora.util.type.struct.Struct<PlacementDtlsList> {

  /**
   * List of 'PlacementDtls' values.
   */
  public final norvora.util.type.ValueList<PlacementDtls> dtls =
    new norvora.util.type.ValueList<PlacementDtls>(PlacementDtls.class);

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 1316409748L;

}
