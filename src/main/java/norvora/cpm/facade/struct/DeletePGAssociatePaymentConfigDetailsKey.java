/*
 * Identifies a provider group associate payment configuration by its ID together with a versionNo;
 * both are zero by default.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class DeletePGAssociatePaymentConfigDetailsKey extends Struct<DeletePGAssociatePaymentConfigDetailsKey> {

  public long providerGroupAssociatePaymentConfigurationID = 0L ;

  public int versionNo = 0;

  private static final long serialVersionUID = 1127956821L;

}
