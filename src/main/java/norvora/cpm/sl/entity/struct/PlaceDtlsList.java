package norvora.cpm.sl.entity.struct;

/**
 * <code>PlaceDtlsList</code> list container.
 */
public final class PlaceDtlsList
  extends norvora.util.type.struct.Struct<PlaceDtlsList> {

  /**
   * List of 'PlaceDtls' values.
   */
  public final norvora.util.type.ValueList<PlaceDtls> dtls =
    new norvora.util.type.ValueList<PlaceDtls>(PlaceDtls.class);

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 2006122567L;

}
