/*
 * Read-only view of an absence period: the raw details record plus typed getters, with the client
 * returned as a read-only person accessor, so listeners can inspect a period without its setters.
 */
package norvora.attendance.impl;

import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.entity.struct.AbsencePeriodDtls;
import norvora.participant.person.impl.PersonAccessor;
import norvora.util.type.Date;

public interface AbsencePeriodAccessor {
  
  AbsencePeriodDtls getDtls();
  
  PersonAccessor getClient();

  Date getAbsenceDate();

  ATTENDANCEABSENCEREASONEntry getAbsenceReason();

  short getUnitsUnattended();

  RECORDSTATUSEntry getStatus();

  long getRosterLineItem();

  Date getCreationDate();
  
  Date getPeriodStartDate(); 
  
  Date getPeriodEndDate();
  
  boolean isCreatedBySystem();
}
