package norvora.cpm.sl.entity.struct;

/**
 * struct for support of PlacementCharacteristic.CharacteristicByProviderOfferingIndexStruct2
 */
public final class PlacementCharacteristicIndexStruct2
  extends
    norvora.util.type.struct.Struct<PlacementCharacteristicIndexStruct2> {

  /**
   * A provider id. The provider is any registered organization/individual in the sytem that deliver direct services by themselves or by their employees. If a provider offers multiple types of services they will be contained.
   */
  public long providerOfferingID = 0L;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 999795048L;

}
