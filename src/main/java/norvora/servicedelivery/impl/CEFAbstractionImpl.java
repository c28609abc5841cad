/*
 * Implements the abstract case operations on top of the core entity and service layers. Each
 * method builds the detail or key structs it needs and fills them from its arguments, today's date
 * and values read back from storage. It then passes them to factory-created objects for insert or
 * modification. Role creation links an org object first and then creates the role, and the note
 * methods fall back to default or stored codes when a code is empty. Setting a case status ends
 * any current status before inserting the new one and copying its code onto the case header.
 */
package norvora.servicedelivery.impl;

import norvora.codetable.impl.CASESTATUSEntry;
import norvora.codetable.impl.NOTEPRIORITYEntry;
import norvora.codetable.impl.SENSITIVITYEntry;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.CaseStatusFactory;
import norvora.core.fact.UniqueIDFactory;
import norvora.core.intf.CaseStatus;
import norvora.core.intf.UniqueID;
import norvora.core.sl.entity.fact.NoteFactory;
import norvora.core.sl.entity.intf.Note;
import norvora.core.sl.entity.struct.CaseUserRoleDateRange;
import norvora.core.sl.entity.struct.CaseUserRoleDtls;
import norvora.core.sl.entity.struct.CaseUserRoleKey;
import norvora.core.sl.entity.struct.ModifyNoteDetails1;
import norvora.core.sl.entity.struct.NoteDtls;
import norvora.core.sl.entity.struct.NoteKey;
import norvora.core.sl.entity.struct.OrgObjectLinkDtls;
import norvora.core.sl.entity.struct.OrgObjectLinkKey;
import norvora.core.sl.fact.CaseUserRoleFactory;
import norvora.core.sl.intf.CaseUserRole;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseHeaderStatus;
import norvora.core.struct.CaseStatusDtls;
import norvora.core.struct.CaseStatusEndDateDetails;
import norvora.core.struct.CaseStatusKey;
import norvora.core.struct.CurrentCaseStatusKey;
import norvora.message.CASENOTE;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.StringHelper;

class CEFAbstractionImpl extends CEFAbstraction {

  /**
   * Shared by every instance and every call; used here to create org object links and case user
   * roles.
   */
  protected final static CaseUserRole caseUserRoleServiceObj = CaseUserRoleFactory.newInstance();

  /**
   * Entity-level counterpart of the object above, used to read a role and change its date range.
   */
  protected final static norvora.core.sl.entity.intf.CaseUserRole caseUserRoleServiceEntityObj = norvora.core.sl.entity.fact.CaseUserRoleFactory.newInstance();

  
  @Override
  public void endDateCaseUserRole(
    final norvora.piwrapper.casemanager.impl.CaseUserRole caseUserRole)
    throws AppException, InformationalException {

    final CaseUserRoleKey caseUserRoleKey = new CaseUserRoleKey();

    // A null role is ignored and nothing is written.
    if (null != caseUserRole) {

      caseUserRoleKey.caseUserRoleID = (Long) caseUserRole.getID();

     // Reading first supplies the unchanged from date and the stored version number, both of which
     // go back with the modification.
     final CaseUserRoleDtls dtls = caseUserRoleServiceEntityObj.read(caseUserRoleKey);
      
     final CaseUserRoleDateRange dateRange = new CaseUserRoleDateRange();

     dateRange.fromDate = dtls.fromDate;
     // Only the to date changes: it becomes today, so a role started on an earlier day ends today.
     dateRange.toDate = Date.getCurrentDate();
     dateRange.versionNo = dtls.versionNo;

      caseUserRoleServiceEntityObj.modifyDateRange(caseUserRoleKey,
        dateRange);


    }
  }

  @Override
  public long createCaseUserRole(final long caseID,
    final String orgObjectType, final String typeCode,
    final String userName, final long orgObjectReference,
    final String reasonCode, final String comments)
    throws AppException, InformationalException {

   final CaseUserRoleDtls caseUserRoleDtls = new CaseUserRoleDtls();

    // We create it record on the OrgObjectLink
   final OrgObjectLinkDtls dtls = new OrgObjectLinkDtls();

    dtls.orgObjectReference = orgObjectReference;
    dtls.userName = userName;
    dtls.orgObjectType = orgObjectType;

    // The link must exist first, because its generated ID is written into the role record below.
    final OrgObjectLinkKey orgObjectLinkKey = caseUserRoleServiceObj
      .createOrgObjectLink(dtls);

    // We now create the CaseUserRole record

    caseUserRoleDtls.caseID = caseID;
    caseUserRoleDtls.comments = comments;
    // Every new role starts today; no to date is set here.
    caseUserRoleDtls.fromDate = Date.getCurrentDate();
    caseUserRoleDtls.reasonCode = reasonCode;
    caseUserRoleDtls.typeCode = typeCode;
    caseUserRoleDtls.orgObjectLinkID = orgObjectLinkKey.orgObjectLinkID;

    caseUserRoleServiceObj.createCaseUserRole(caseUserRoleDtls);

    // Returns whatever caseUserRoleID the details struct holds once the create call above has run.
    return caseUserRoleDtls.caseUserRoleID;

  }

  @Override
  public long createNote(final String notesText,
    final NOTEPRIORITYEntry priorityCode,
    final SENSITIVITYEntry sensitivityCode) throws AppException,
      InformationalException {
    final Note noteObj = NoteFactory.newInstance();
    final NoteDtls details = new NoteDtls();

    details.notesText = notesText;

    // Use the given codes, falling back to the defaults when none is given.
    if (StringHelper.isEmpty(priorityCode.getCode())) {
      // An empty priority code falls back to the code table default; any non-empty code is stored
      // as given.
      details.priorityCode = NOTEPRIORITYEntry.DEFAULT().getCode();
    } else {
      details.priorityCode = priorityCode.getCode();
    }

    if (StringHelper.isEmpty(sensitivityCode.getCode())) {
      // Same rule for sensitivity, decided independently of priority.
      details.sensitivityCode = SENSITIVITYEntry.DEFAULT().getCode();
    } else {
      details.sensitivityCode = sensitivityCode.getCode();
    }

    /*
     * Create a subject
     */

    // Add the 'created as a result of' text to the subject if the note text
    // does not contain it already.

    if (details.notesText.trim().length() > 0) {

      final StringBuffer noteText = new StringBuffer();

      // Looks for the 'created as a result of' message text anywhere in the note body; -1 means it
      // is absent.
      int position = details.notesText
        .indexOf(CASENOTE.INF_NOTE_CREATED_AS_A_RESULT_OF
          .getMessageText());

      // When absent, the subject becomes that text, a space, the user note type text and a
      // newline, as for a body of 'Visited client'. When present, the buffer stays empty, so an
      // empty subject stays empty.
      if (position == -1) {

        noteText.append(CASENOTE.INF_NOTE_CREATED_AS_A_RESULT_OF
          .getMessageText());
        noteText.append(" ");
        noteText.append(CASENOTE.INF_NOTE_TYPE_USER_NOTE.getMessageText());
        noteText.append("\n");

      }

      // A subject already set is never overwritten, and a blank or whitespace-only body skips this
      // whole block.
      if (details.subjectText.length() == 0) {

        details.subjectText = noteText.toString();

      }

    }

    noteObj.insert(details);

    // Returns the noteID held by the details struct after the insert.
    return (details.noteID);

  }

  @Override
  public void modifyNote(final long noteID, final String notesText,
    final NOTEPRIORITYEntry priorityCode,
    final SENSITIVITYEntry sensitivityCode) throws AppException,
      InformationalException {

    final Note noteObj = NoteFactory.newInstance();

    final NoteKey noteKey = new NoteKey();

    noteKey.noteID = noteID;

    final ModifyNoteDetails1 modifyNoteDetails = new ModifyNoteDetails1();

    NoteDtls noteDtls = new NoteDtls();

    // Read the note to get the priority code and sensitivity if needed.

    if (StringHelper.isEmpty(priorityCode.getCode())
      || StringHelper.isEmpty(sensitivityCode.getCode())) {

      // The stored note is read only when at least one code is empty, so a call supplying both
      // codes makes no read; otherwise noteDtls stays a blank struct.
      noteDtls = noteObj.read(noteKey);

    }

    // We have all the information we need to call modifyNote1.

    if (StringHelper.isEmpty(priorityCode.getCode())) {
      // Empty codes keep the stored values: with priority given and sensitivity empty, the new
      // priority is written and the stored sensitivity is carried over unchanged.
      modifyNoteDetails.priorityCode = noteDtls.priorityCode;
    } else {
      modifyNoteDetails.priorityCode = priorityCode.getCode();
    }

    if (StringHelper.isEmpty(sensitivityCode.getCode())) {
      modifyNoteDetails.sensitivityCode = noteDtls.sensitivityCode;
    } else {
      modifyNoteDetails.sensitivityCode = sensitivityCode.getCode();
    }

    // The note text is always replaced by the given text, with no fallback.
    modifyNoteDetails.notesText = notesText;

    noteObj.modifyNote1(noteKey, modifyNoteDetails);

  }

  /**
   * Checks for an existing case status and sets it's end date to the current
   * date.
   * 
   * @param caseHeader The case to check for an existing case status.
   * @throws AppException
   *           Generic Exception.
   * @throws InformationalException
   *           Generic Exception.
   */

  protected void updateExistingCaseStatus(final CaseHeader caseHeader)
     throws AppException, InformationalException {

    final CurrentCaseStatusKey currentCaseStatusKey =
      new CurrentCaseStatusKey();

    currentCaseStatusKey.caseID = (Long) caseHeader.getID();

    final CaseStatus caseStatusObj = CaseStatusFactory.newInstance();

    try {

      // Finds the case's current status; the version number read here goes back with the end date
      // update.
      final CaseStatusDtls lastestStatusDtls =
        caseStatusObj.readCurrentStatusByCaseID1(currentCaseStatusKey);

      final CaseStatusKey caseStatusKey = new CaseStatusKey();

      caseStatusKey.caseStatusID = lastestStatusDtls.caseStatusID;

      // Update end date with the current date

      final CaseStatusEndDateDetails caseStatusEndDateDetails =
        new CaseStatusEndDateDetails();

      caseStatusEndDateDetails.endDate = Date.getCurrentDate();
      caseStatusEndDateDetails.versionNo = lastestStatusDtls.versionNo;

      // Only the end date is changed; if the lookup throws RecordNotFoundException, the catch
      // below means no status is ended and the caller carries on.
      caseStatusObj.modifyEndDate(caseStatusKey,
        caseStatusEndDateDetails);

    } catch (final RecordNotFoundException exception) {
      // A case status wasn't found, so a status won't be ended.
    }
  }


  @Override
  public void setCaseStatus(final CASESTATUSEntry caseStatus,
    final CaseHeader caseHeader) throws AppException,
      InformationalException {

    // Ending the current status comes first, so the lookup inside it runs before the new status
    // record exists.
    updateExistingCaseStatus(caseHeader);

    // Create the case Status
    createCaseStatus(caseStatus, (Long) caseHeader.getID(), "", "");

  }

  /**
   * Creates a new case status.
   * 
   * @param caseStatusCode The case status code we want to set.
   * @param caseID The case ID we are creating the status for.
   * @param reasonCode The reason code.
   * @param comments Any relevant comments.
   * 
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */

  protected void createCaseStatus(final CASESTATUSEntry caseStatusCode,
    final long caseID, final String reasonCode, final String comments)
    throws AppException, InformationalException {

    final CaseStatus caseStatusObj = CaseStatusFactory.newInstance();
    final CaseStatusDtls caseStatusDtls = new CaseStatusDtls();
    final UniqueID uniqueIDObj = UniqueIDFactory.newInstance();


    // Each status record takes a fresh ID from the unique ID generator rather than one derived
    // from the case.
    caseStatusDtls.caseStatusID = uniqueIDObj.getNextID();
    caseStatusDtls.caseID = caseID;
    caseStatusDtls.statusCode = caseStatusCode.getCode();
    caseStatusDtls.startDate = Date.getCurrentDate();
    caseStatusDtls.reasonCode = reasonCode;
    // Comments are trimmed before storage while the reason code is stored as given; setCaseStatus
    // passes empty strings for both.
    caseStatusDtls.comments = comments.trim();
    // The user is taken from the current transaction, not from any argument.
    caseStatusDtls.userName = TransactionInfo.getProgramUser();

    caseStatusObj.insert(caseStatusDtls);

    // Set the case header status while we have all the information.

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();

    caseHeaderKey.caseID = caseID;

    final CaseHeaderStatus caseHeaderStatus = new CaseHeaderStatus();
    // The header gets the same status code as the inserted status record, so the two agree.
    caseHeaderStatus.statusCode = caseStatusCode.getCode();

    final norvora.core.intf.CaseHeader caseHeaderObj = CaseHeaderFactory
      .newInstance();

    // The header is read just for its current version number, which the status update then
    // supplies.
    caseHeaderStatus.versionNo = caseHeaderObj.read(caseHeaderKey).versionNo;

    caseHeaderObj.updateStatus(caseHeaderKey, caseHeaderStatus);

  }

}
