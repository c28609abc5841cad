package norvora.taxonomy.impl;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;

/**
 * Interface implemented by {@link StandardDAO} and 
 * {@link RelatedConceptElement} objects to provide read-only access of Related 
 * Concept Element information.
 */
public interface RelatedConceptElementAccessor extends StandardEntity {

  /**
   * Gets the in edit taxonomy concept element's code.
   * 
   * @return the in edit taxonomy concept element's code
   */
  public String getCode(); 
  
  /**
   * Get the concept name.
   * @param locale the locale the concept element name is in
   * @return String version of the concept element name
   * @throws AppException 
   * @throws InformationalException 
   */
  public String getName(LOCALEEntry locale) throws AppException,
    InformationalException;
  
  /**
   * Gets the concept element related concept xml.
   * 
   * @return relatedConceptXML the in edit concept element's related concept 
   *         xml
   */
  public StringBuffer getRelatedConceptXML();
  
  /**
   * Gets the associated taxonomy version object for this concept element.
   * 
   * @return the associated taxonomy version object for this concept element
   */
  public TaxonomyVersionAccessor getTaxonomyVersion();  
  
  /**
   * Retrieves the customised CustomConcept - indicates if the Related concept 
   * was added as part of the custom taxonomy import process
   * 
   * @return customConcept - true if its a custom concept  
   */
  public boolean isCustomConcept();  
}
