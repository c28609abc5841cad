package norvora.cpm.sl.entity.struct;

/**
 * Struct for the ProviderCategoryPeriodIndex1 on entity
 * ProviderCategoryPeriod,
 */
public final class ProviderCategoryPeriodIndexStruct1 extends
  norvora.util.type.struct.Struct<ProviderCategoryPeriodIndexStruct1> {

  /** This attribute refers to the provider's ConcernRoleID. */
  public long providerConcernRoleID;

  /**
   * Indicates whether this is the primary category for the provider.
   */
  public boolean primaryInd;

  /**
   * Default constructor.
   */
  public ProviderCategoryPeriodIndexStruct1() {
    super();
    providerConcernRoleID = 0L;
    // Both index fields default to zero and false, so an unset struct matches only rows with those
    // exact values.
    primaryInd = Boolean.FALSE;
  }

  /**
   * Changing this breaks deserialization of instances written with the current value.
   */
  private static final long serialVersionUID = 1220759148L;
}
