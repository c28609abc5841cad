/*
 * Carries four public fields that pair a serviceID and clientID with a serviceAuthorizationID and
 * a recordStatus; recordStatus starts as an empty string, never null.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * ServiceAuthorization Entity Data Structure.
 * 
 */
public final class ServiceAuthorizationAndClientDetails
  extends Struct<ServiceAuthorizationAndClientDetails> {

  /**
   * The no-arg constructor leaves all three longs at 0.
   */
  public ServiceAuthorizationAndClientDetails() {
  }

  /**
   * serviceID
   */
  public long serviceID;

  /**
   * clientID
   */
  public long clientID;

  /**
   * recordStatus
   */
  public String recordStatus = "";

  /**
   * serviceAuthorizationID
   */
  public long serviceAuthorizationID;

  private static final long serialVersionUID = -761428591L;

}
