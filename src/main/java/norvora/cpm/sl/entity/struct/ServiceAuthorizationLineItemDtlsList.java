/*
 * Wraps a ValueList of ServiceAuthorizationLineItemDtls so that several line items travel as one
 * struct.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * ServiceAuthorizationLineItem Entity List Data Structure.
 * 
 */
public final class ServiceAuthorizationLineItemDtlsList
  extends Struct<ServiceAuthorizationLineItemDtlsList> {

  /**
   * dtls is final and built with its element class; callers add entries instead of assigning a new
   * list.
   */
  public ServiceAuthorizationLineItemDtlsList() {
  }

  /**
   * ServiceAuthorizationLineItemList
   */
  public final ValueList<ServiceAuthorizationLineItemDtls> dtls = new ValueList<ServiceAuthorizationLineItemDtls>(
    ServiceAuthorizationLineItemDtls.class);

  private static final long serialVersionUID = -214582419L;

}
