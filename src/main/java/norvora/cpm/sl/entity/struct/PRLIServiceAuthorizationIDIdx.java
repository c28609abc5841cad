package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "ServiceAuthorizationIDIdx" index of the ProviderRosterLineItem
 * entity.
 */
public final class PRLIServiceAuthorizationIDIdx extends Struct<PRLIServiceAuthorizationIDIdx> {

  public long serviceAuthorizationID;

  /**
   * Index key that finds line items by their service authorization.
   */
  public PRLIServiceAuthorizationIDIdx() {

    serviceAuthorizationID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}
