package norvora.attendance.impl;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.entity.struct.RosterDtls;
import norvora.provider.impl.ProviderAccessor;
import norvora.provider.impl.RosterDerivedStatusEntry;
import norvora.providerservice.impl.ProviderOfferingAccessor;
import norvora.serviceoffering.impl.ServiceOfferingAccessor;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;

/**
 * The interface which has all the read-only methods for a {@link Roster}
 * instance.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public interface RosterAccessor {

  /**
   * @return The reference ID number that applies to the roster.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  String getReferenceNumber();

  /**
   * @return The date on which the roster was generated.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  Date getDateGenerated();

  /**
   * @return The date on which the roster was submitted.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  Date getDateSubmitted();

  /**
   * @return The record status of the roster.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  RECORDSTATUSEntry getRecordStatus();

  /**
   * @return The {@link Provider} instance associated with the roster.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  ProviderAccessor getProvider();

  /**
   * @return The {@link ProviderOffering} instance associated with the roster.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  ProviderOfferingAccessor getProviderOffering();

  /**
   * @return The {@link ServiceOffering} instance associated with the roster.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  ServiceOfferingAccessor getServiceOffering();

  /**
   * @return The date by which the roster should be submitted.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  Date getSubmissionDueDate();

  /**
   * @return The version number of the record.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  int getVersionNo();

  /**
   * @return The derived status of the roster.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  RosterDerivedStatusEntry getDerivedStatus();

  /**
   * @return The Roster ID.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Long getID();

  /**
   *
   * @return {@link RosterDtls} instance.
   */
  public RosterDtls getDtls();

  /**
   * Indicates whether a Submission Reminder has already been generated for
   * this Roster.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  boolean isSubmissionReminderGenerated();

}
