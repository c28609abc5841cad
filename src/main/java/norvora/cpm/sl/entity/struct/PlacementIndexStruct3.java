package norvora.cpm.sl.entity.struct;

/**
 * struct for support of Placement.PlacmntByIndexStruct3
 */
public final class PlacementIndexStruct3
  extends norvora.util.type.struct.Struct<PlacementIndexStruct3> {

  /**
   * An identifier for a provider. A provider is any registered organization/individual in the sytem that deliver direct services by themselves or by their employees. If a provider offers multiple types of services they will be contained.
   */
  public long providerOfferingID = 0L;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 999795048L;

}
