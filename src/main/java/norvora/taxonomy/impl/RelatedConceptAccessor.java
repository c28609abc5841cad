package norvora.taxonomy.impl;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;

import java.util.Set;

/**
 * Interface implemented by {@link StandardDAO} and 
 * {@link RelatedConcept} objects to provide read-only access of Related 
 * Concept information.
 */
public interface RelatedConceptAccessor 
  extends StandardEntity {
  
  /**
   * Get the code for the related concept.
   * 
   * @return code the related concept code
   */
  public String getCode();  
  
  /**
   * Gets the locale specific comments for the related concept.
   * 
   * @param locale the locale of concept comments
   * 
   * @return comments the related concept comments
   */
  public String getComments(LOCALEEntry locale);
  
  /**
   * Gets the locale specific name for the related concept.
   * 
   * @param locale the locale of concept name
   * 
   * @return name the related concept name
   */
  public String getName(LOCALEEntry locale);
  
  /**  
   * Retrieves the associated taxonomy terms for this concept.
   * 
   * @return relatedConcepts the taxonomy terms for the concept
   */
  public Set<? extends TaxonomyTermAccessor> getTaxonomyTerms() 
    throws AppException, InformationalException;
  
  /**
   * Retrieves the customised CustomConcept - indicates if the Related concept 
   * was added as part of the custom taxonomy import process
   * 
   * @return customConcept - true if its a custom concept  
   */
  public boolean isCustomConcept();  
  
  /**
   * Returns the comments Text ID of the concept.
   *  
   * @return the commentsTextID the comments Text ID of the concept
   */
  public long getCommentsTextID();  
  
  /**
   * Returns the Name Text ID of the concept.
   *  
   * @return the nameTextID the name Text ID of the concept
   */
  public long getNameTextID();  
}
