/*
 * Declares which secured operation identifiers count as reads and which count as writes for the
 * performance measure business object type. Each getter builds and returns a new HashSet of fixed
 * strings: five read identifiers and three write identifiers. A caller can therefore change the
 * returned set without affecting later calls.
 */
package norvora.cpm.bom.impl;

import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.SecurityBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.HashSet;
import java.util.Set;

/**
 * This class implements to set the access detail
 * for different roles in the system for the Performance 
 * Measure business object.
 *
 */
public class PerformanceMeasureSecurityBOMImpl extends BusinessObjectModuleImpl
		 implements SecurityBOM {

	/**
	 * The constructor for the performance measure business
	 * object module implementation class.
	 */
	public PerformanceMeasureSecurityBOMImpl() {

	    // Uses the same "Performance Measure" type code string as the informational and
	    // read-and-upsert modules.
	    super(BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType
	      ("Performance Measure"),
	    		5);
	}
	/**
	 * @see norvora.util.ctm.bom.SecurityBOM#getReadSecurityIdentifier()
	 */
	@Override
	public Set<String> getReadSecurityIdentifier() throws AppException,
			InformationalException {
		
		// A new set is created on every call, so no set is shared between callers.
		final Set<String> readIdentifiers = new HashSet<String>();
		
	    readIdentifiers.add
	      ("PerformanceMeasure.listPerformanceMeasureForProvider");
	    readIdentifiers.add
	      ("PerformanceMeasure.listPerformanceMeasureTypes");
	    readIdentifiers.add
	      ("PerformanceMeasure.listPerformanceMeasuresForProviderOffering");
	    readIdentifiers.add
	      ("PerformanceMeasure.readPerformanceMeasureLinkDetails");
	    readIdentifiers.add
	      ("PerformanceMeasure.viewInformationalForCustomPerformanceMeasure");

		return readIdentifiers;
	}

	/**
	 * @see norvora.util.ctm.bom.SecurityBOM#getWriteSecurityIdentifier()
	 */
	@Override
	public Set<String> getWriteSecurityIdentifier() throws AppException,
			InformationalException {
	    final Set<String> writeIdentifiers = new HashSet<String>();

	    // The write operations cover adding a measure for a provider, adding one for a provider
	    // offering, and removing one.
	    writeIdentifiers.add
	      ("PerformanceMeasure.addPerformancesMeasureForProvider");
	    writeIdentifiers.add
	      ("PerformanceMeasure.addPerformancesMeasureForProviderOffering");
	    writeIdentifiers.add
	      ("PerformanceMeasure.removePerformanceMeasure");

	    return writeIdentifiers;
	}
}
