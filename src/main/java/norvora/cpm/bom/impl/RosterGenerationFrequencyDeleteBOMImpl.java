/*
 * Deletes a roster generation frequency business object by marking its record cancelled rather
 * than removing the row. The ID is parsed from the identifier's key and the record is read. If the
 * record exists, its status is changed and the same details, including any version data just read,
 * are passed back to modify. If no record is found, nothing happens and no error is raised. The
 * document argument is not used.
 */
package norvora.cpm.bom.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.cpm.sl.entity.fact.RosterGenerationFrequencyFactory;
import norvora.cpm.sl.entity.intf.RosterGenerationFrequency;
import norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtls;
import norvora.cpm.sl.entity.struct.RosterGenerationFrequencyKey;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.DeleteBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import org.w3c.dom.Document;

/**
 * Implementation of Delete BOM
 *
 */
public class RosterGenerationFrequencyDeleteBOMImpl
  extends BusinessObjectModuleImpl implements DeleteBOM {

  /**
   * Initialising roster generation frequency BO type.
   */
  public RosterGenerationFrequencyDeleteBOMImpl() {
    // The type is built from a literal name, which must match the literal used by the other roster
    // generation frequency modules.
    super(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectType("Roster Generation Frequency"),
      5);
  }

  /**
   * Updates the record status to 'CANCELLED' for the BO that to be deleted.
   */
  @Override
  public void delete(BusinessObjectIdentifier boIdentifier, Document document)
    throws AppException, InformationalException {
    
    RosterGenerationFrequencyKey rosterGenerationFrequencyKey =
      new RosterGenerationFrequencyKey();
    RosterGenerationFrequency rosterGenerationFrequencyObj =
      RosterGenerationFrequencyFactory.newInstance();
    NotFoundIndicator nfIndicator =
      new NotFoundIndicator();

    // Long.parseLong throws NumberFormatException if the key text is not a decimal long.
    rosterGenerationFrequencyKey.rosterGenerationFrequencyID =
      Long.parseLong(boIdentifier.getBusinessObjectKey().get());

    RosterGenerationFrequencyDtls rosterGenerationFrequencyDtls =
      rosterGenerationFrequencyObj.read(nfIndicator,
        rosterGenerationFrequencyKey);

    // A missing record is treated as already gone, so delete returns quietly.
    if (!nfIndicator.isNotFound()) {
      // Only the status field changes; every other value read from the record is written back
      // unchanged.
      rosterGenerationFrequencyDtls.recordStatus = RECORDSTATUS.CANCELLED;

      rosterGenerationFrequencyObj.modify(rosterGenerationFrequencyKey,
        rosterGenerationFrequencyDtls);
    }
  }

}
