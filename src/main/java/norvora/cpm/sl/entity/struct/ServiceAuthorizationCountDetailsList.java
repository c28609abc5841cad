/*
 * Wraps ServiceAuthorizationCountDetails entries in a ValueList so that a set of resourceID and
 * count pairs travels as one struct.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * ServiceAuthorization Entity List Data Structure.
 * 
 */
public final class ServiceAuthorizationCountDetailsList
  extends Struct<ServiceAuthorizationCountDetailsList> {

  /**
   * Callers fill the final dtls list in place; it cannot be reassigned.
   */
  public ServiceAuthorizationCountDetailsList() {
  }

  /**
   * ServiceAuthorizationList
   */
  public final ValueList<ServiceAuthorizationCountDetails> dtls = new ValueList<ServiceAuthorizationCountDetails>(
    ServiceAuthorizationCountDetails.class);

  private static final long serialVersionUID = 328667489L;

}
