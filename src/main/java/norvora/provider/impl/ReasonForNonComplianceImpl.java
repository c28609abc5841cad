package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.struct.ReasonForNonComplianceDtls;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * The reasons why a license did not comply, over one row of the ReasonForNonCompliance table.
 */
public class ReasonForNonComplianceImpl extends SingleTableEntityImpl<ReasonForNonComplianceDtls>
  implements ReasonForNonCompliance {

  /** The listeners of the insert. */
  @Inject
  protected EventDispatcherFactory<ReasonForNonComplianceInsertEvents> insertEventDispatcherFactory;

  /** The DAO of the licenses. */
  @Inject
  protected LicenseDAO licenseDAO;

  /**
   * Constructor for the injector.
   */
  protected ReasonForNonComplianceImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public License getLicense() {

    // An ID of 0 means no license is set, and gives null without a DAO read.
    return getDtls().licenseID == 0L ? null : licenseDAO.get(getDtls().licenseID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getNonComplianceReasons() {

    return getDtls().nonComplianceReasons;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setLicense(final License license) {

    // Only the ID is stored; a null license throws NullPointerException.
    getDtls().licenseID = license.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setNonComplianceReasons(final String nonComplianceReasons) {

    getDtls().nonComplianceReasons = nonComplianceReasons;
  }

  /**
   * Inserts the reasons, between the insert events.
   *
   * @throws InformationalException when the write fails.
   */
  @Override
  public void insert() throws InformationalException {

    // Listeners run before the row is written, and one that throws stops the insert.
    insertEventDispatcherFactory.get(ReasonForNonComplianceInsertEvents.class).preInsert(this);
    // When the write throws, postInsert is never reached.
    super.insert();
    // Post-insert listeners see the entity only after its row exists.
    insertEventDispatcherFactory.get(ReasonForNonComplianceInsertEvents.class).postInsert(this);
  }
}
