package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/*
 * Key for the "ServiceAuthReferenceIdx" index of the ProviderRosterLineItem
 * table.
 */
public final class PRLIServiceAuthorizatinRefIdx
  extends
    Struct<PRLIServiceAuthorizatinRefIdx> {

  /** Service Authorization Reference No */
  public String saReferenceNo;

  /**
   * String index key; saReferenceNo starts empty.
   */
  public PRLIServiceAuthorizatinRefIdx() {

    saReferenceNo = "";
  }
  
  private static final long serialVersionUID = -1726826593L;

}
