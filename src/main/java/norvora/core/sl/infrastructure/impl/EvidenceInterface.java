package norvora.core.sl.infrastructure.impl;

import norvora.core.sl.infrastructure.entity.struct.AttributedDateDetails;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.core.sl.infrastructure.struct.EIEvidenceKeyList;
import norvora.core.sl.infrastructure.struct.EIFieldsForListDisplayDtls;
import norvora.core.sl.infrastructure.struct.EvidenceTransferDetails;
import norvora.core.sl.infrastructure.struct.ValidateMode;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Date;

/**
 * An evidence type's implementation, that the evidence controller calls: it stores, reads and
 * changes the evidence records of its type (the controller keeps their descriptors), and tells
 * their dates and attribution.
 */
public interface EvidenceInterface {

  /**
   * Stores a new evidence record.
   *
   * @param dtls the evidence (an entity of the type)
   * @param parentKey the parent evidence, or an empty key
   * @return the key of the record stored
   * @throws AppException when it cannot be stored
   * @throws InformationalException when it cannot be stored, with messages
   */
  EIEvidenceKey insertEvidence(Object dtls, EIEvidenceKey parentKey) throws AppException,
    InformationalException;

  /**
   * Stores a new version of an evidence record that is in force (the old one stays until the
   * changes are applied).
   *
   * @param dtls the new version
   * @param oldKey the record in force
   * @param parentKey the parent evidence, or an empty key
   * @return the key of the new version
   * @throws AppException when it cannot be stored
   * @throws InformationalException when it cannot be stored, with messages
   */
  EIEvidenceKey insertEvidenceOnModify(Object dtls, EIEvidenceKey oldKey,
    EIEvidenceKey parentKey) throws AppException, InformationalException;

  /**
   * Reads an evidence record.
   *
   * @param key the record
   * @return the evidence
   * @throws AppException when it cannot be read
   * @throws InformationalException when it cannot be read, with messages
   */
  Object readEvidence(EIEvidenceKey key) throws AppException, InformationalException;

  /**
   * Changes an evidence record that is not yet in force.
   *
   * @param key the record
   * @param dtls the new values
   * @throws AppException when it cannot be changed
   * @throws InformationalException when it cannot be changed, with messages
   */
  void modifyEvidence(EIEvidenceKey key, Object dtls) throws AppException,
    InformationalException;

  /**
   * The child records of an evidence record.
   *
   * @param parentKey the record
   * @return the children
   * @throws AppException when they cannot be read
   * @throws InformationalException when they cannot be read, with messages
   */
  EIEvidenceKeyList readAllByParentID(EIEvidenceKey parentKey) throws AppException,
    InformationalException;

  /**
   * The fields of an evidence record shown in lists.
   *
   * @param key the record
   * @return the fields
   * @throws AppException when they cannot be read
   * @throws InformationalException when they cannot be read, with messages
   */
  EIFieldsForListDisplayDtls getDetailsForListDisplay(EIEvidenceKey key) throws AppException,
    InformationalException;

  /**
   * The period of a case that an evidence record counts for in assessment.
   *
   * @param caseKey the case
   * @param key the record
   * @return the period
   * @throws AppException when it cannot be worked out
   * @throws InformationalException when it cannot be worked out, with messages
   */
  AttributedDateDetails calcAttributionDatesForCase(CaseKey caseKey, EIEvidenceKey key)
    throws AppException, InformationalException;

  /**
   * The start date of an evidence record.
   *
   * @param key the record
   * @return the date, or null when it has none
   * @throws AppException when it cannot be read
   * @throws InformationalException when it cannot be read, with messages
   */
  Date getStartDate(EIEvidenceKey key) throws AppException, InformationalException;

  /**
   * The end date of an evidence record.
   *
   * @param key the record
   * @return the date, or null when it has none
   * @throws AppException when it cannot be read
   * @throws InformationalException when it cannot be read, with messages
   */
  Date getEndDate(EIEvidenceKey key) throws AppException, InformationalException;

  /**
   * The records to validate with an evidence record.
   *
   * @param primaryEvidenceKey the record
   * @return the records, the record itself among them
   * @throws AppException when they cannot be read
   * @throws InformationalException when they cannot be read, with messages
   */
  EIEvidenceKeyList selectForValidation(EIEvidenceKey primaryEvidenceKey) throws AppException,
    InformationalException;

  /**
   * Validates an evidence record with the records selected for it.
   *
   * @param evidenceKey the record
   * @param list the records selected
   * @param mode the validation mode
   * @throws AppException when the evidence is not valid
   * @throws InformationalException when the evidence is not valid, with messages
   */
  void validate(EIEvidenceKey evidenceKey, EIEvidenceKeyList list, ValidateMode mode)
    throws AppException, InformationalException;

  /**
   * Copies evidence from one case to another.
   *
   * @param details the evidence to transfer
   * @param fromCaseKey the case it comes from
   * @param toCaseKey the case it goes to
   * @throws AppException when it cannot be transferred
   * @throws InformationalException when it cannot be transferred, with messages
   */
  void transferEvidence(EvidenceTransferDetails details, CaseHeaderKey fromCaseKey,
    CaseHeaderKey toCaseKey) throws AppException, InformationalException;
}
