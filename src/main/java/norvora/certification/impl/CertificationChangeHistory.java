package norvora.certification.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.persistence.Insertable;
import norvora.util.type.DateTime;

/**
 * A record of the values a certification had after it was inserted or changed, with when and
 * by whom.
 */
@ImplementedBy(CertificationChangeHistoryImpl.class)
public interface CertificationChangeHistory extends CertificationAccessor, Insertable {

  /**
   * Returns the ID of the certification the record is of.
   *
   * @return the certification ID.
   */
  long getCertificationID();

  /**
   * Returns when the change was made.
   *
   * @return the date and time of the change.
   */
  DateTime getDateTime();

  /**
   * Returns the record status the certification had.
   *
   * @return the record status.
   */
  RECORDSTATUSEntry getRecordStatus();

  /**
   * Fills the record from the current values of a certification, for now and the current user.
   *
   * @param certification the certification.
   */
  void setCertification(Certification certification);
}
