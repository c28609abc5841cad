/*
 * Read-only domain object over one AbsencePeriodHistoryDtls row, kept in its own field. Getters
 * return raw fields or turn stored codes into code table entries through get. Linked records are
 * loaded through injected DAOs, and an ID of 0 means no link and gives null. The constructor
 * injects its own members, so the DAOs are ready as soon as the object exists.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.entity.struct.AbsencePeriodHistoryDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.ReadOnlyEntityImpl;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

public class AbsencePeriodHistoryImpl
  extends ReadOnlyEntityImpl<Long, AbsencePeriodHistoryDtls>
  implements AbsencePeriodHistory {

  @Inject
  protected AbsencePeriodDAO absencePeriodDAO;

  @Inject
  protected AbsencePeriodHistoryDAO absencePeriodHistoryDAO;

  /**
   * Starts as an empty row, and getDtls returns this same instance, so filling it changes what
   * every getter returns.
   */
  protected AbsencePeriodHistoryDtls absencePeriodHistoryDtls = new AbsencePeriodHistoryDtls();

  protected AbsencePeriodHistoryImpl() {

    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public AbsencePeriod getAbsencePeriod()
    throws AppException, InformationalException {

    return getDtls().absencePeriodID == 0 ? null
      : absencePeriodDAO.get(getDtls().absencePeriodID);
  }

  @Override
  public AbsencePeriodHistory getAbsencePeriodHistory() {

    // Looks up the stored record with this row's own history ID through the DAO, rather than
    // returning this object.
    return getDtls().absencePeriodHistoryID == 0 ? null
      : absencePeriodHistoryDAO.get(getDtls().absencePeriodHistoryID);
  }

  @Override
  public Date getAbsenceDate() {

    return getDtls().absenceDate;
  }

  @Override
  public AbsencePeriodHistoryDtls getDtls() {

    return absencePeriodHistoryDtls;
  }

  @Override
  public ATTENDANCEABSENCEREASONEntry getAbsenceReason() {

    // Converts the stored reason code on every call, so a change to the row shows up at once.
    return ATTENDANCEABSENCEREASONEntry.get(getDtls().absenceReason);
  }

  @Override
  public short getUnitsUnattended() {

    return getDtls().unitsUnattended;
  }

  @Override
  public RECORDSTATUSEntry getStatus() {

    return RECORDSTATUSEntry.get(getDtls().recordStatus);
  }

  @Override
  public String getUser() {

    return getDtls().userName;
  }

  @Override
  public DateTime getDateTimeChanged() {

    return getDtls().dateTimeChanged;
  }

  @Override
  public Date getCreationDate() {

    return getDtls().creationDate;
  }

  @Override
  public Date getPeriodStartDate() {

    return getDtls().periodStartDate;
  }

  @Override
  public Date getPeriodEndDate() {

    return getDtls().periodEndDate;
  }

}
