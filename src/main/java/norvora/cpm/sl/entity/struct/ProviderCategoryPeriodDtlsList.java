package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the List for the entity ProviderCategoryPeriod.
 */
public final class ProviderCategoryPeriodDtlsList extends
  norvora.util.type.struct.Struct<ProviderCategoryPeriodDtlsList> {

  /**
   * List of ProviderCategoryPeriodDtls
   */
  public final norvora.util.type.ValueList<ProviderCategoryPeriodDtls> dtls = new norvora.util.type.ValueList<ProviderCategoryPeriodDtls>(
    ProviderCategoryPeriodDtls.class);

  /**
   * Default constructor
   */
  public ProviderCategoryPeriodDtlsList() {
    // The dtls list is final and created at declaration, so it is never null and starts empty.
    super();
  }

  /**
   * Changing this breaks deserialization of previously serialized lists.
   */
  private static final long serialVersionUID = 172532174L;
}
