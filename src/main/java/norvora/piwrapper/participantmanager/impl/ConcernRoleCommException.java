package norvora.piwrapper.participantmanager.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.COMMUNICATIONMETHODEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.type.DateRange;

/**
 * A communication exception of a participant: a period during which the participant must not be
 * contacted by a communication method.
 */
@ImplementedBy(ConcernRoleCommExceptionImpl.class)
public interface ConcernRoleCommException extends StandardEntity,
  Lifecycle<RECORDSTATUSEntry> {

  /**
   * The participant.
   *
   * @return the concern role ID
   */
  public long getConcernRoleID();

  /**
   * The communication method that must not be used.
   *
   * @return the communication method
   */
  public COMMUNICATIONMETHODEntry getCommunicationMethod();

  /**
   * The period of the exception.
   *
   * @return the period; an open ended exception has the zero end date
   */
  public DateRange getDateRange();
}
