/*
 * Reports whether a roster generation frequency record exists for a business object identifier.
 * The identifier's key is parsed into the entity key and the record is read with a not-found
 * indicator. The result is true exactly when that indicator does not report a miss. The read
 * details are discarded, and the document argument plays no part in the answer.
 */
package norvora.cpm.bom.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.RosterGenerationFrequencyDAO;
import norvora.cpm.sl.entity.fact.RosterGenerationFrequencyFactory;
import norvora.cpm.sl.entity.intf.RosterGenerationFrequency;
import norvora.cpm.sl.entity.struct.RosterGenerationFrequencyKey;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ExistenceBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import org.w3c.dom.Document;

/**
 * Existence BO: checks whether a roster generation frequency business
 * object exists.
 *
 *
 */
public class RosterGenerationFrequencyExistenceBOMImpl extends
  BusinessObjectModuleImpl implements ExistenceBOM {

  /**
   * Roster generation frequency DAO.
   */
  @Inject
  protected RosterGenerationFrequencyDAO rosterGenerationFrequencyDAO;

  /**
   * Initialising roster Generation frequency BO type interface
   */
  public RosterGenerationFrequencyExistenceBOMImpl() {
    // The type name literal must match the one used by the delete and dependent roster generation
    // frequency modules.
    super(BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
      "Roster Generation Frequency"),
      5);
  }

  /**
   * Existence is decided only by a single keyed read of the entity.
   */
  @Override
  public boolean isBusinessObjectExist(
    BusinessObjectIdentifier businessObjectIdentifier, Document document)
    throws AppException, InformationalException {

    // Starts as false, so a record that is not found returns false without any exception.
    boolean isBOMExist = false;

    final NotFoundIndicator nfIndicator = new NotFoundIndicator();

    final RosterGenerationFrequencyKey rosterGenerationFrequencyKey =
      new RosterGenerationFrequencyKey();
    final RosterGenerationFrequency rosterGenerationFrequencyObj =
      RosterGenerationFrequencyFactory.newInstance();

    // Long.valueOf throws NumberFormatException if the key text is not a decimal long.
    rosterGenerationFrequencyKey.rosterGenerationFrequencyID =
      Long.valueOf(
        businessObjectIdentifier.getBusinessObjectKey().toString());

    // The returned details are not needed; only the indicator that the read sets matters.
    rosterGenerationFrequencyObj.read(nfIndicator, rosterGenerationFrequencyKey);

    // For example, key "7" with a stored record of ID 7 returns true, while an unknown ID returns
    // false.
    if (!nfIndicator.isNotFound()) {
      isBOMExist = true;
    }

    return isBOMExist;
  }
}
