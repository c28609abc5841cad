package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for searching an entity by a reference number.
 * 
 */
public final class ServiceAuthorizationReferenceNumber
  extends Struct<ServiceAuthorizationReferenceNumber> {

  /**
   * Starts referenceNo as an empty string, not null, so an unset key still holds a value.
   */
  public ServiceAuthorizationReferenceNumber() {
  }

  /**
   * referenceNo
   */

  public String referenceNo = "";

  private static final long serialVersionUID = -1726826593L;

}
