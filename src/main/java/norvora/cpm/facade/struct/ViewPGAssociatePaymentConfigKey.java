/*
 * Key struct holding one provider group associate ID, which stays 0 until a caller sets it.
 */
package norvora.cpm.facade.struct;

public final class ViewPGAssociatePaymentConfigKey extends norvora.util.type.struct.Struct<ViewPGAssociatePaymentConfigKey>{

  public long providerGroupAssociateID = 0l;

  private static final long serialVersionUID = 999795048l;

}
