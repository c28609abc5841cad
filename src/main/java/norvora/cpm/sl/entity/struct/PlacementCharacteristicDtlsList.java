package norvora.cpm.sl.entity.struct;

/**
 * <code>PlacementCharacteristicDtlsList</code> list container.
 */
public final class PlacementCharacteristicDtlsList
  extends
    norvora.util.type.struct.Struct<PlacementCharacteristicDtlsList> {

  /**
   * List of 'PlacementCharacteristicDtls' values.
   */
  public final norvora.util.type.ValueList<PlacementCharacteristicDtls> dtls =
    new norvora.util.type.ValueList<PlacementCharacteristicDtls>(PlacementCharacteristicDtls.class);

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = -1817584275L;

}
