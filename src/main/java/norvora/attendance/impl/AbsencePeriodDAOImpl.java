/*
 * Reads absence period rows through the generated entity layer and copies each row into a new
 * AbsencePeriod domain object. The fresh objects come from newInstance on an injected prototype.
 * The singleton's constructor fills that @Inject field from the shared injector. Both lookups pass
 * their results through setAbsencePeriodFields, so the row-to-object mapping lives in one place.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.entity.fact.AbsencePeriodFactory;
import norvora.core.sl.entity.struct.AbsencePeriodDtls;
import norvora.core.sl.entity.struct.AbsencePeriodKey;
import norvora.core.sl.entity.struct.RosterLineItemKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

@Singleton
public class AbsencePeriodDAOImpl implements AbsencePeriodDAO {

  /**
   * Used only as a factory through newInstance, so each returned period is a separate object.
   */
  @Inject
  protected AbsencePeriod absencePeriod;

  protected AbsencePeriodDAOImpl() {

    // Populates the absencePeriod field when the object is built, and the search methods depend on
    // that field.
    GuiceWrapper.getInjector().injectMembers(this);

  }

 @Override
 public Set<AbsencePeriod> searchByRosterLineItemID(long rosterLineItemID) throws AppException, InformationalException{
   norvora.core.sl.entity.intf.AbsencePeriod absencePeriodObj
   = AbsencePeriodFactory.newInstance();

   // Building the key from the roster line item ID
   RosterLineItemKey rosterLineItemKey=new RosterLineItemKey();
   rosterLineItemKey.rosterLineItemID = rosterLineItemID;

   // Fetching the absence details for the roster line item
   Set<AbsencePeriod> absencePeriodSet = new HashSet<>();
   // Builds a new domain object for every row of the search result's dtls list.
   Iterator<AbsencePeriodDtls> absencePeriodDtlsListitr =  absencePeriodObj.searchByRosterLineItemID(rosterLineItemKey).dtls.iterator();

   while (absencePeriodDtlsListitr.hasNext()) {
     AbsencePeriodDtls absencePeriodDtls = absencePeriodDtlsListitr.next();
     AbsencePeriod absencePeriodImpl = setAbsencePeriodFields(absencePeriodDtls,absencePeriod.newInstance());
     // The result is a HashSet, so callers get no guaranteed order of periods.
     absencePeriodSet.add(absencePeriodImpl);
   }
   return absencePeriodSet;
 }

 @Override
 public AbsencePeriod get(long absencePeriodID) throws AppException, InformationalException{
   norvora.core.sl.entity.intf.AbsencePeriod absencePeriodObj
   = AbsencePeriodFactory.newInstance();

   AbsencePeriodKey absencePeriodKey = new AbsencePeriodKey();
   absencePeriodKey.absencePeriodID =  absencePeriodID;

   // Fetching the absence details from the AbsencePeriod ID
   AbsencePeriodDtls absenceDtls = absencePeriodObj.read(absencePeriodKey);
   // Maps the single row read by key in the same way as each search row.
   AbsencePeriod absenceImpl = setAbsencePeriodFields(absenceDtls,absencePeriod.newInstance());

   return absenceImpl;
 }

 /**
  * Turns stored code values into code table entries through get, and maps the row's concernRoleID
  * to the client, before returning the same object it was given.
  */
 protected AbsencePeriod setAbsencePeriodFields(AbsencePeriodDtls absencePeriodDtls,
     AbsencePeriod absencePeriod) {
   absencePeriod.setClient(absencePeriodDtls.concernRoleID);
   absencePeriod.setID(absencePeriodDtls.absencePeriodID);
   absencePeriod.setRosterLineItem(absencePeriodDtls.rosterLineItemID);
   absencePeriod.setAbsenceDate(absencePeriodDtls.absenceDate);
   absencePeriod.setAbsenceReason(ATTENDANCEABSENCEREASONEntry.get(absencePeriodDtls.absenceReason));
   absencePeriod.setUnitsUnattended(absencePeriodDtls.unitsUnattended);
   absencePeriod.setCreationDate(absencePeriodDtls.creationDate);
   absencePeriod.setVersionNo(absencePeriodDtls.versionNo);
   absencePeriod.setStatus(RECORDSTATUSEntry.get(absencePeriodDtls.recordStatus));
   absencePeriod.setID(absencePeriodDtls.absencePeriodID);

   return absencePeriod;
 }
}
