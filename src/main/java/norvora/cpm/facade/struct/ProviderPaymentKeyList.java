package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/** This structure holds the ProviderPaymentKey objects which contain the
 * concernRoleID and paymentType for a specific provider.
 */
public final class ProviderPaymentKeyList extends Struct<ProviderPaymentKeyList> {

  /** List of Provider concernrole ID's and payment types  */
  public final ValueList<ProviderPaymentKey> paymentKey = new ValueList<ProviderPaymentKey>(
      ProviderPaymentKey.class);
  /**serial version uid*/
  private static final long serialVersionUID = -1876534719L;
}
