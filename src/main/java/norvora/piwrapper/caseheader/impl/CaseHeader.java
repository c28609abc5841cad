package norvora.piwrapper.caseheader.impl;

import com.google.inject.ImplementedBy;

import java.util.List;

import norvora.codetable.impl.CASESTATUSEntry;
import norvora.participant.impl.ConcernRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.CodeTableItemIdentifier;
import norvora.util.type.Date;

/**
 * A case: the record under which the agency works with a participant (its primary client), with a
 * reference, a type and a status. Read through {@link CaseHeaderDAO}, a product delivery case is a
 * {@link ProductDelivery}.
 */
@ImplementedBy(CaseHeaderImpl.class)
public interface CaseHeader extends StandardEntity {

  /**
   * The reference of the case.
   *
   * @return the case reference
   */
  public String getCaseReference();

  /**
   * The type of the case (an item of the CASETYPECODE code table).
   *
   * @return the case type
   */
  public CodeTableItemIdentifier getCaseType();

  /**
   * The status of the case.
   *
   * @return the status
   */
  public CASESTATUSEntry getStatus();

  /**
   * The primary client of the case.
   *
   * @return the concern role, or null when the case has none
   */
  public ConcernRole getConcernRole();

  /**
   * The date the case starts.
   *
   * @return the start date
   */
  public Date getStartDate();

  /**
   * The date the case is expected to end.
   *
   * @return the expected end date, the zero date when open ended
   */
  public Date getExpectedEndDate();

  /**
   * The date the application for the case was received.
   *
   * @return the received date
   */
  public Date getReceivedDate();

  /**
   * The active members of the case: its case participant roles that are not cancelled and whose
   * period contains today.
   *
   * @return the case participant roles, in the order they were added
   */
  public List<CaseParticipantRole> listActiveCaseMembers();
}
