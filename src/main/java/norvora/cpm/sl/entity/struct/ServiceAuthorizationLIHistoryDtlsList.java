/*
 * Wraps a ValueList of ServiceAuthorizationLIHistoryDtls so that a set of history entries travels
 * as one struct.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * ServiceAuthorizationLIHistory Entity List Data Structure.
 * 
 */
public final class ServiceAuthorizationLIHistoryDtlsList
  extends Struct<ServiceAuthorizationLIHistoryDtlsList> {

  /**
   * The final dtls list is built with its element class; it is filled in place and never
   * reassigned.
   */
  public ServiceAuthorizationLIHistoryDtlsList() {
  }

  /**
   * ServiceAuthorizationLIHistoryList
   */
  public final ValueList<ServiceAuthorizationLIHistoryDtls> dtls = new ValueList<ServiceAuthorizationLIHistoryDtls>(
    ServiceAuthorizationLIHistoryDtls.class);

  private static final long serialVersionUID = 836371934L;

}
