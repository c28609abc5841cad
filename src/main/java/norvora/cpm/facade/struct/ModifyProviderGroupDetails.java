package norvora.cpm.facade.struct;

/**
 * Struct containting details required to modify an exisitng provider group.
 * 
 */
public final class ModifyProviderGroupDetails extends norvora.util.type.struct.Struct<ModifyProviderGroupDetails> {

  /**
   * The identifier of the concern role associated with the provider group.
   * This is the Provider Group owner i.e. the Agency that created the Provider
   * Group.
   */
  public long concernRoleID = 0L;
  /**
   * The name of the provider group.
   */
  public String name = "";
  /**
   * The comments associated with the provider group.
   */
  public String comments = "";
  /**
   * The identifier of the method of payment associated with the provider
   * group.
   */
  public long methodOfPayment = 0L;
  /**
   * The type of currency associated with the provider group.
   */
  public String currencyType = "";
  /**
   * The preferred communication method associated with the provider group.
   */
  public String prefCommMethod = "";
  /**
   * The preferred language associated with the provider group.
   */
  public String prefLanguage = "";
  /**
   * The version number associated with the provider group.
   */
  public int versionNo = 0;
  /**
   * The frequency by which the provider should receive payments associated
   * with the provider group.
   */
  public String paymentFrequency = "";
  /**
   * Fixed serialization ID. The method of payment is held as a long ID, while currency,
   * communication method, language and frequency are strings that default to empty.
   */
  private static final long serialVersionUID = 1589197236L;
}
