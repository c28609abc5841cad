/*
 * Finds taxonomy versions whose status is submitted for publish and publishes the taxonomy version
 * of one of them through the injected PublishTaxonomy. The constructor must run first so that both
 * injected fields are set.
 */
package norvora.cpm.sl.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.struct.PublishTaxonomyVersionKey;
import norvora.taxonomy.impl.PublishTaxonomy;
import norvora.taxonomy.impl.TAXONOMY_VERSION_STATUSEntry;
import norvora.taxonomy.impl.TaxonomyVersionData;
import norvora.taxonomy.impl.TaxonomyVersionDataDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

import java.util.Iterator;
import java.util.Set;

/**
 * This batch process job publishes the taxonomy data.
 * The implementation publishes a version of taxonomy data 
 * which is submitted for publish.
 * 
 */
public class PublishTaxonomyData extends
	norvora.cpm.sl.base.PublishTaxonomyData {
	
	/**
	 * Injected publishTaxonomy object
	 */
	@Inject
	protected PublishTaxonomy publishTaxonomy;	
	
	/**
	 * Injected TaxonomyVersionDataDAO object
	 */
	@Inject
	protected TaxonomyVersionDataDAO taxonomyVersionDataDAO;
	
	/**
	 * Default Constructor
	 */
	protected PublishTaxonomyData() {			
		// Without this call publishTaxonomy and taxonomyVersionDataDAO stay null and
		// publishTaxonomyData fails.
		GuiceWrapper.getInjector().injectMembers(this);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void publishTaxonomyData(
			PublishTaxonomyVersionKey publishTaxonomyVersionKey)
			throws AppException, InformationalException {
		
		Set<TaxonomyVersionData> taxonomyVersionDataList;
				
		taxonomyVersionDataList = taxonomyVersionDataDAO
				.searchByStatus(TAXONOMY_VERSION_STATUSEntry.SUBMITTED_FOR_PUBLISH);
				  			
		Iterator<TaxonomyVersionData> iterator = 	taxonomyVersionDataList
				.iterator();
		
		// Only the first element the iterator returns is published per run, so which version is
		// chosen depends on the set's order; an empty result publishes nothing.
		if (iterator.hasNext()) {
			TaxonomyVersionData taxonomyVersionData = iterator
					.next();
			  			
			publishTaxonomy.publishTaxonomy(taxonomyVersionData
					.getTaxonomyVersion());
			
		}	
		
	}
}
