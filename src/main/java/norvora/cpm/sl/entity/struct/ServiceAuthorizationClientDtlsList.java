/*
 * Wraps a ValueList of ServiceAuthorizationClientDtls so that a group of client records can travel
 * as one struct.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * ServiceAuthorizationClient Entity List Data Structure.
 * 
 */
public final class ServiceAuthorizationClientDtlsList
  extends Struct<ServiceAuthorizationClientDtlsList> {

  /**
   * The list exists from construction and, being final, is filled in place rather than replaced.
   */
  public ServiceAuthorizationClientDtlsList() {
  }

  /**
   * ServiceAuthorizationClientList
   */
  public final ValueList<ServiceAuthorizationClientDtls> dtls = new ValueList<ServiceAuthorizationClientDtls>(
    ServiceAuthorizationClientDtls.class);

  private static final long serialVersionUID = -1055058200L;

}
