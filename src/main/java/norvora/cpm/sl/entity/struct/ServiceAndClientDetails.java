package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * The result of the search by Service and Client details
 *
 *
 */
public final class ServiceAndClientDetails extends Struct<ServiceAndClientDetails> {

  /**
   * unique ID of the service record to retrieve
   */
  public long serviceID;
  /**
   * unique ID of the client record to retrieve
   */
  public long clientID;
  /**
   * The record status of the service to retrieve which is Normal record or
   * Historical record
   */
  public String recordStatus;

  /**
   * Default constructor for the struct.
   */
  public ServiceAndClientDetails() {
    // Both IDs start at zero and recordStatus starts empty.
    super();
    serviceID = 0L;
    clientID = 0L;
    recordStatus = "";
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = 222111824L;
}
