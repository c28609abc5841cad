package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.struct.PaperRosterDocumentDetails;
import norvora.provider.impl.Provider;
import norvora.provider.impl.RosterDerivedStatusEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;

/**
 * The roster is a dated entity. Its read-only view is RosterAccessor, and writes go through the
 * setters below followed by insert() or modify(). The nested interfaces declare the pre and post
 * hooks fired around each lifecycle operation, and Guice binds this interface to RosterImpl.
 */
@ImplementedBy(RosterImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface Roster extends
  RosterAccessor,
  DateRanged {

  /**
   * @return The {@link Provider} instance associated with the roster.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  Provider getProvider();

  /**
   * @return The {@link ProviderOffering} instance associated with the roster.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  ProviderOffering getProviderOffering();

  /**
   * @return The {@link ServiceOffering} instance associated with the roster.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  ServiceOffering getServiceOffering();

  /**
   * Sets the reference number.
   *
   * @param referenceNumber
   *          The reference number to set.
   */
  void setReferenceNumber(String referenceNumber);

  /**
   * Sets the date generated.
   *
   * @param dateGenerated
   *          The date generated to set.
   */
  void setDateGenerated(Date dateGenerated);

  /**
   * Sets the date submitted.
   *
   * @param dateSubmitted
   *          The date submitted to set.
   */
  void setDateSubmitted(Date dateSubmitted);

  /**
   * Sets the record status.
   *
   * @param recordStatus
   *          The record status to set.
   */
  void setRecordStatus(RECORDSTATUSEntry recordStatus);

  /**
   * Sets the provider.
   *
   * @param provider
   *          The provider to set.
   */
  void setProvider(Provider provider);

  /**
   * Sets the provider offering.
   *
   * @param providerOffering
   *          The provider offering to set.
   */
  void setProviderOffering(ProviderOffering providerOffering);

  /**
   * Sets the submission due date.
   *
   * @param submissionDueDate
   *          The submission due date to set.
   */
  void setSubmissionDueDate(Date submissionDueDate);

  /**
   * Sets the version no.
   *
   * @param versionNo
   *          The version no to set.
   */
  void setVersionNo(int versionNo);

  /**
   * Sets the id.
   *
   * @param id
   *          The id to set.
   */
  void setID(Long id);

  /**
   * Sets the date range.
   *
   * @param dateRange The date range to set.
   */
  void setDateRange(DateRange dateRange);

  /**
   * Inserts the roster, this method performs all necessary pre and post
   * processing.
   *
   * @throws InformationalException
   *           Informational message
   * @throws AppException
   *           Application Exception
   */
  void insert() throws AppException, InformationalException;

  /**
   * Modifies the roster, this method performs all necessary pre and
   * post processing.
   *
   * @throws InformationalException
   *           Informational message
   * @throws AppException
   *           Application Exception
   */
  void modify() throws AppException, InformationalException;

  /**
   * Creates an uninitialized instance of the roster.
   *
   * @return The new instance.
   */
  Roster newInstance();

  /**
   * This method processes the submission of the roster.
   *
   * @param submissionDate
   *          The date roster is submitted.
   * @param versionNo
   *          The version number for the roster when used in condition to
   *          persist.
   * @throws InformationalException
   *           Informational message
   * @throws AppException
   *           Application Exception
   */
  void submit(final Date submissionDate, final int versionNo)
    throws AppException, InformationalException;

  /**
   * Assigns the given roster.
   *
   * @param roster
   *          Roster to assign to.
   *
   * @return Assigned {@link Roster}
   */
  Roster assign(final Roster roster);

  /**
   * This method cancels roster.
   *
   * @param versionNo
   *          The version number.
   * @throws InformationalException
   *           Informational message
   * @throws AppException
   *           Application Exception
   */
  void cancel(final int versionNo) throws AppException, InformationalException;

  /**
   * This method issues a paper roster document.
   *
   * @param reIssuePaperRoster
   *          Do the actual re-issue of the paper roster if
   *          {@code true}
   *
   * @return The details of the Paper Roster Document
   *
   * @throws InformationalException
   *           Informational message
   * @throws AppException
   *           Application Exception
   */
  PaperRosterDocumentDetails issuePaperRoster(final boolean reIssuePaperRoster)
    throws AppException, InformationalException;

  /**
   * Sets the submissionReminderInd variable.
   *
   * @param submissionReminderInd
   *          Value to set submissionReminderInd variable.
   */
  void setSubmissionReminderInd(final boolean submissionReminderInd);

  /**
   * This method approves (financially) a roster.
   *
   * @throws InformationalException
   *           {@link InformationalException}
   * @throws AppException
   *           {@link AppException}.
   */
  void approve() throws AppException, InformationalException;

  /**
   * This method allows the cancellation of a roster due to the cancellation
   * one of the SALIs.
   *
   * @param versionNo
   *          The version number.
   * @throws InformationalException
   *           Informational message
   * @throws AppException
   *           Application Exception
   */
  void cancelRosterOnCancelationOfSALI(final int versionNo)
    throws AppException, InformationalException;

  /**
   * This interface contains methods that allow implementation of additional
   * functionality when the get derived status event is fired.
   */
  interface RosterGetDerivedStatusEvents {

    /**
     * Performs any advanced processing before the get derived status is
     * retrieved.
     *
     * @param rosterAccessor
     *          The roster.
     */
    void preGetDerivedStatus(final RosterAccessor rosterAccessor);

    /**
     * Performs any advanced processing after the get derived status is
     * retrieved.
     *
     * @param rosterAccessor
     *          The roster.
     * @param derivedStatus
     *          The derived status.
     */
    void postGetDerivedStatus(final RosterAccessor rosterAccessor,
      final RosterDerivedStatusEntry derivedStatus);

  }

  /**
   * This interface contains methods that allow implementation of additional
   * functionality when the issue paper roster event is fired.
   */
  interface RosterIssuePaperRosterEvents {

    /**
     * Performs any advanced processing before a paper roster document is
     * issued.
     *
     * @param rosterAccessor
     *          The roster.
     * @param reIssuePaperRoster
     *          The re-issue paper roster flag.
     * @throws AppException
     *           Application Exception
     * @throws InformationalException
     *           Informational message
     */
    void preIssuePaperRoster(final RosterAccessor rosterAccessor,
      final boolean reIssuePaperRoster)
      throws AppException, InformationalException;

    /**
     * Performs any advanced processing after a paper roster document is
     * issued.
     *
     * @param rosterAccessor
     *          The roster.
     * @param reIssuePaperRoster
     *          The re-issue paper roster flag.
     * @param paperRosterDocumentDetails
     *          The details of the Paper Roster Document
     * @throws AppException
     *           Application Exception
     * @throws InformationalException
     *           Informational message
     */
    void postIssuePaperRoster(final RosterAccessor rosterAccessor,
      final boolean reIssuePaperRoster,
      final PaperRosterDocumentDetails paperRosterDocumentDetails)
      throws AppException, InformationalException;

  }

  /**
   * This interface contains methods that allow implementation of additional
   * functionality when the cancel roster on cancelation of
   * {@link SALineItem} event is fired.
   */
  interface RosterCancelRosterOnCancelationOfSALIEvents {

    /**
     * This method performs any advance processing before the
     * {@link Roster} is cancelled upon cancellation of {@link SALineItem}.
     *
     * @param rosterAccessor
     *          The {@link RosterAccessor} instance needed for event
     *          processing.
     * @param versionNo
     *          The {@link Roster} version number.
     * @throws AppException
     *           Application Exception
     * @throws InformationalException
     *           Informational message
     */
    void preCancelRosterOnCancelationOfSALI(
      final RosterAccessor rosterAccessor, final int versionNo)
      throws AppException, InformationalException;

    /**
     * This method performs any advance processing after the
     * {@link Roster} is cancelled upon cancellation of {@link SALineItem}.
     *
     * @param rosterAccessor
     *          The {@link RosterAccessor} instance needed for event
     *          processing.
     * @param versionNo
     *          The {@link Roster} version number.
     * @throws AppException
     *           Application Exception
     * @throws InformationalException
     *           Informational message
     */
    void postCancelRosterOnCancelationOfSALI(
      final RosterAccessor rosterAccessor, final int versionNo)
      throws AppException, InformationalException;
  }

  /**
   * This interface contains methods that allow implementation of additional
   * functionality when the roster approve event is fired.
   */
  interface RosterApproveEvents {

    /**
     * This method performs any advance processing before the
     * {@link Roster} is approved.
     *
     * @param rosterAccessor
     *          The {@link RosterAccessor} instance needed for event
     *          processing.
     *
     * @throws InformationalException
     *           {@link InformationalException} containing informational
     *           messages.
     * @throws AppException
     *           The {@link AppException} instance.
     */
    void preApprove(final RosterAccessor rosterAccessor)
      throws AppException, InformationalException;

    /**
     * This method performs any advance processing after the
     * {@link Roster} is approved.
     *
     * @param rosterAccessor
     *          The {@link RosterAccessor} instance needed for event
     *          processing.
     *
     * @throws InformationalException
     *           {@link InformationalException} containing informational
     *           messages.
     * @throws AppException
     *           The {@link AppException} instance.
     */
    void postApprove(final RosterAccessor rosterAccessor)
      throws AppException, InformationalException;

  }

  /**
   * This interface contains methods that allow implementation of additional
   * functionality when the roster cancel event is fired.
   */
  interface RosterCancelEvents {

    /**
     * This method performs any advance processing before the
     * {@link Roster} is cancelled.
     *
     * @param rosterAccessor
     *          The {@link RosterAccessor} instance needed for event
     *          processing.
     * @param versionNo
     *          The {@link Roster} version number.
     *
     * @throws InformationalException
     *           {@link InformationalException} containing informational
     *           messages.
     * @throws AppException
     *           The {@link AppException} instance.
     */
    void preCancel(final RosterAccessor rosterAccessor, final int versionNo)
      throws AppException, InformationalException;

    /**
     * This method performs any advance processing after the
     * {@link Roster} is cancelled.
     *
     * @param rosterAccessor
     *          The {@link RosterAccessor} instance needed for event
     *          processing.
     * @param versionNo
     *          The {@link Roster} version number.
     *
     * @throws InformationalException
     *           {@link InformationalException} containing informational
     *           messages.
     * @throws AppException
     *           The {@link AppException} instance.
     */
    void postCancel(final RosterAccessor rosterAccessor, final int versionNo)
      throws AppException, InformationalException;

  }

  /**
   * This interface contains methods that allow implementation of additional
   * functionality when the roster submit event is fired.
   */
  interface RosterSubmitEvents {

    /**
     * Called before a roster is submitted. It receives the submission date and the version number
     * that will be used for the update.
     */
    void preSubmit(final RosterAccessor rosterAccessor,
      final Date submissionDate, final int versionNo)
      throws AppException, InformationalException;

    /**
     * Called after a roster is submitted. It receives the same submission date and version number
     * that were passed to submit.
     */
    void postSubmit(final RosterAccessor rosterAccessor,
      final Date submissionDate, final int versionNo)
      throws AppException, InformationalException;

  }

  /**
   * This interface contains methods that allow implementation of additional
   * functionality when the roster modify event is fired.
   */
  interface RosterModifyEvents {

    /**
     * This method performs any advance processing before the
     * {@link Roster} is modified.
     *
     * @param rosterAccessor
     *          The {@link RosterAccessor} instance needed for event
     *          processing.
     *
     * @throws InformationalException
     *           {@link InformationalException} containing informational
     *           messages.
     * @throws AppException
     *           The {@link AppException} instance.
     */
    void preModify(final RosterAccessor rosterAccessor)
      throws AppException, InformationalException;

    /**
     * This method performs any advance processing after the
     * {@link Roster} is modified.
     *
     * @param rosterAccessor
     *          The {@link RosterAccessor} instance needed for event
     *          processing.
     *
     * @throws InformationalException
     *           {@link InformationalException} containing informational
     *           messages.
     * @throws AppException
     *           The {@link AppException} instance.
     */
    void postModify(final RosterAccessor rosterAccessor)
      throws AppException, InformationalException;
  }

  /**
   * This interface contains methods that allow implementation of additional
   * functionality when the roster insert event is fired.
   */
  interface RosterInsertEvents {

    /**
     * This method performs any advance processing before the
     * {@link Roster} is inserted.
     *
     * @param rosterAccessor
     *          The {@link RosterAccessor} instance needed for event
     *          processing.
     *
     * @throws InformationalException
     *           {@link InformationalException} containing informational
     *           messages.
     * @throws AppException
     *           The {@link AppException} instance.
     */
    void preInsert(final RosterAccessor rosterAccessor)
      throws AppException, InformationalException;

    /**
     * This method performs any advance processing after the
     * {@link Roster} is inserted.
     *
     * @param rosterAccessor
     *          The {@link RosterAccessor} instance needed for event
     *          processing.
     *
     * @throws InformationalException
     *           {@link InformationalException} containing informational
     *           messages.
     * @throws AppException
     *           The {@link AppException} instance.
     */
    void postInsert(final RosterAccessor rosterAccessor)
      throws AppException, InformationalException;

  }

}
