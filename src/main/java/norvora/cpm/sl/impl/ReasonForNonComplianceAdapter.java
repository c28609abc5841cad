package norvora.cpm.sl.impl;

import norvora.cpm.sl.entity.struct.LicenseKey;
import norvora.cpm.sl.fact.ReasonForNonComplianceFactory;
import norvora.cpm.sl.struct.ReasonForNonComplianceDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ReasonForNonCompliance table as the DAOs use it: rows inserted, read, modified and removed
 * by their reasonForNonComplianceID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated ReasonForNonCompliance entity, with the values
 * given as its key.
 */
public class ReasonForNonComplianceAdapter extends EntityAdapter<ReasonForNonComplianceDtls> {

  /**
   * The adapter of the ReasonForNonCompliance table.
   */
  public ReasonForNonComplianceAdapter() {

    // Table name, row type and key column; every insert, read, modify and remove done through the
    // inherited operations goes by the key column.
    super("ReasonForNonCompliance", ReasonForNonComplianceDtls.class, "reasonForNonComplianceID");
  }

  /**
   * The rows of the entity's searchByLicenseID search.
   *
   * @param licenseID the licenseID value of the search key
   * @return the rows found, in the order of the search
   */
  public ReasonForNonComplianceDtls[] searchByLicenseID(final long licenseID) {

    final LicenseKey key = new LicenseKey();
    key.licenseID = licenseID;
    try {
      return entity().searchByLicenseID(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.intf.ReasonForNonCompliance entity() {

    // Taken from the factory on each call and not kept here; protected, so a subclass can supply
    // another entity.
    return ReasonForNonComplianceFactory.newInstance();
  }
}
