package norvora.cpm.facade.struct;

/**
 * This structure holds the details required to modify details relating to an
 * existing PGAssociatePaymentConfiguration.
 * 
 */
public final class ModifyPGAssociatePaymentConfigDetails extends norvora.util.type.struct.Struct<ModifyPGAssociatePaymentConfigDetails> {

  /**
   * Boolean form of the group-to-receive-payments choice; defaults to false when not set.
   */
  public boolean groupToReceivePaymentsInd = false;

  /**
   * The effective date.
   */
  public norvora.util.type.Date effectiveDate = norvora.util.type.Date.kZeroDate;
  /**
   * The ID of the provider group associate payment configuration that will be
   * modified.
   */
  public long providerGroupAssociatePaymentConfigurationID = 0L;
  /**
   * The version number of the PGAssociatePaymentConfig that will be modified.
   */
  public int versionNo = 0;

  /**
   * Fixed serialization ID. The effective date defaults to the zero date constant, not null.
   */
  private static final long serialVersionUID = 1977102048L;
}
