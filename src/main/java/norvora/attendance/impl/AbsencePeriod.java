/*
 * Writable view of an absence period: setters fill the client, roster line item, date, reason,
 * units, status and version on top of the read-only accessor, and insert, modify and cancel
 * persist the result. Three nested listener interfaces declare pre and post callbacks for those
 * operations, each receiving the read-only accessor rather than this writable type.
 */
package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.participant.person.impl.Person;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Date;

@ImplementedBy(AbsencePeriodImpl.class)
public interface AbsencePeriod extends AbsencePeriodAccessor{

  Person getClient();

  void setClient(long clientID);

  void setRosterLineItem(long rosterLineItemID);

  void setAbsenceDate(Date absenceDate);

  void setID(long absencePeriodID);

  void setAbsenceReason(ATTENDANCEABSENCEREASONEntry absenceReason);

  void setUnitsUnattended(short unitsUnattended);

  void setStatus(RECORDSTATUSEntry recordStatus);

  AbsencePeriod newInstance();

  void setCreationDate(Date creationDate);
  
  void setVersionNo(int versionNo);
  
  public void insert() throws AppException, InformationalException;

  public void modify() throws AppException, InformationalException;

  /**
   * Takes the version number the caller last read, the same value the cancel listeners are
   * declared to receive.
   */
  public void cancel(int versionNo) throws AppException, InformationalException;  
  
  /**
   * Listener pair with pre and post callbacks that take the absence period and a version number,
   * matching the signature of cancel.
   */
  public interface AbsencePeriodCancelEvents {
    
    public void postCancel(final AbsencePeriodAccessor absencePeriod,
      final int versionNo) throws AppException, InformationalException;
    
    public void preCancel(final AbsencePeriodAccessor absencePeriod,
      final int versionNo) throws AppException, InformationalException;
  }
  
  public interface AbsencePeriodModifyEvents {
    
    public void postModify(final AbsencePeriodAccessor absencePeriod) 
      throws AppException, InformationalException;
    
    public void preModify(final AbsencePeriodAccessor absencePeriod) 
     throws AppException, InformationalException;
    
   
  }
  
  public interface AbsencePeriodInsertEvents {
  
    public void postInsert(final AbsencePeriodAccessor absencePeriod) 
      throws AppException, InformationalException;
    
    public void preInsert(final AbsencePeriodAccessor absencePeriod) 
      throws AppException, InformationalException;   
  }
}
