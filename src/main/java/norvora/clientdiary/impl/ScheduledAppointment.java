package norvora.clientdiary.impl;

import norvora.clientdiary.codetable.impl.CLIENTDIARYRELATEDTYPEEntry;
import norvora.codetable.impl.ORGOBJECTTYPEEntry;
import norvora.util.exception.LocalisableString;
import norvora.util.persistence.StandardEntity;

/**
 * An item that clients are scheduled to attend and that shows in their diaries (for example a
 * service delivery or a referral).
 */
public interface ScheduledAppointment extends StandardEntity {

  /**
   * The kind of item, as the client diary records it.
   *
   * @return the client diary related type
   */
  public CLIENTDIARYRELATEDTYPEEntry getClientDiaryRelatedType();

  /**
   * The description of the item in a diary.
   *
   * @return the description
   */
  public String getDescription();

  /**
   * When the item starts, as text.
   *
   * @return the start
   */
  public LocalisableString getStart();

  /**
   * When the item ends, as text.
   *
   * @return the end
   */
  public LocalisableString getEnd();

  /**
   * How often and for how long the item takes place, as text.
   *
   * @return the frequency and duration
   */
  public String getFrequencyAndDuration();

  /**
   * The name of the owner of the item.
   *
   * @return the owner's name, empty when none
   */
  public String getOwnerName();

  /**
   * The reference of the owner of the item (a user name, an organisation unit ID ...).
   *
   * @return the reference, or null when there is no owner
   */
  public Object getOwnerOrgObjectReference();

  /**
   * The kind of owner of the item.
   *
   * @return the organisation object type
   */
  public ORGOBJECTTYPEEntry getOwnerOrgObjectType();
}
