package norvora.piwrapper.casemanager.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.participant.impl.ConcernRole;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.type.CodeTableItemIdentifier;
import norvora.util.type.DateRange;

/**
 * The role a participant plays on a case (primary client, member ...) over a period.
 */
@ImplementedBy(CaseParticipantRoleImpl.class)
public interface CaseParticipantRole extends StandardEntity, Lifecycle<RECORDSTATUSEntry> {

  /**
   * The case.
   *
   * @return the case
   */
  public CaseHeader getCase();

  /**
   * The participant.
   *
   * @return the concern role (of its kind: a person is a Person)
   */
  public ConcernRole getConcernRole();

  /**
   * The period of the role.
   *
   * @return the period; an open ended role has the zero end date
   */
  public DateRange getDateRange();

  /**
   * The type of the role (an item of the CASEPARTICIPANTROLETYPE code table).
   *
   * @return the role type
   */
  public CodeTableItemIdentifier getType();
}
