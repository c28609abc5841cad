/*
 * Supplies the security identifiers that govern access to placement payment frequency business
 * objects: two for reading and two for writing. Each call builds and returns a new set, so a
 * caller that changes the result does not affect later calls.
 */
package norvora.cpm.bom.impl;

import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.SecurityBOM;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.HashSet;
import java.util.Set;

/**
 * Security BO : Initialising Placement Payment Frequency  business type.
 *
 */
public class PlacementPaymentFrequencySecurityBOMImpl extends
  BusinessObjectModuleImpl implements SecurityBOM {

  /**
   * Initialising placement payment frequency BO type interface
   */
  public PlacementPaymentFrequencySecurityBOMImpl() {
    // Shares the placement payment frequency type constant with the informational and read/upsert
    // modules.
    super(CPMBusinessObjectConst.kPlacementPaymentFrequencyBOType,
      5);
  }

  /**
   * {@inheritDoc}
   *
   */
  @Override
  public Set<String> getReadSecurityIdentifier() throws AppException,
    InformationalException {

    // Read access is tied to the list and view identifiers.
    final Set<String> readIdentifiers = new HashSet<String>();
    readIdentifiers.add("ProviderFinancial.listPlacementPaymentFrequency");
    readIdentifiers.add("ProviderFinancial.viewPlacementFrequency");
    return readIdentifiers;
  }

  /**
   * {@inheritDoc}
   *
   */
  @Override
  public Set<String> getWriteSecurityIdentifier() throws AppException,
    InformationalException {

    // Write access is tied to the create and modify identifiers, which fits the upsert's insert
    // and modify paths.
    final Set<String> writeIdentifiers = new HashSet<String>();
    writeIdentifiers.add("ProviderFinancial.createPlacementPaymentFrequency");
    writeIdentifiers.add("ProviderFinancial.modifyPlacementPaymentFrequency");
    return writeIdentifiers;
  }
}
