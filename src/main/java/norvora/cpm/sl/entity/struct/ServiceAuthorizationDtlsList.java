/*
 * Wraps a ValueList of ServiceAuthorizationDtls so that several service authorization records can
 * be returned or passed as one struct.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * ServiceAuthorization Entity List Data Structure.
 * 
 */
public final class ServiceAuthorizationDtlsList
  extends Struct<ServiceAuthorizationDtlsList> {

  /**
   * dtls is final, so add entries to it instead of replacing it.
   */
  public ServiceAuthorizationDtlsList() {
  }

  /**
   * ServiceAuthorizationList
   */
  public final ValueList<ServiceAuthorizationDtls> dtls = new ValueList<ServiceAuthorizationDtls>(
    ServiceAuthorizationDtls.class);

  private static final long serialVersionUID = 910442348L;

}
