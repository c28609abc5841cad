package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "ServiceAuthorizationLIIDIdx" index of the PRLISALILink entity.
 */
public final class PRLISALILinkServiceAuthorizationLIIDIdx extends
  Struct<PRLISALILinkServiceAuthorizationLIIDIdx> {

  public long serviceAuthorizationLIID;

  /**
   * Index key that selects the links of one service authorization line item.
   */
  public PRLISALILinkServiceAuthorizationLIIDIdx() {

    serviceAuthorizationLIID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}
