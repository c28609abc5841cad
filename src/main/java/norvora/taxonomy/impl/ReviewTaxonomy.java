package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Review actions on an imported taxonomy version, covering accepting, rejecting or deleting
 * modified, replaced and deleted terms.
 */
@ImplementedBy(ReviewTaxonomyImpl.class)
public interface ReviewTaxonomy {

  /**
   * Accept an in edit taxonomy term that has had its definition/details
   * modified.
   *
   * @param inEditDetails The taxonomy in edit term's new details.
   * @param definition The taxonomy definition of the modification.
   * @param versionDetails The taxonomy version details + attributes
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  public void acceptModifiedTerm(
    final TaxonomyInEditData inEditDetails,
    final String definition,
    final TaxonomyVersionData versionDetails)
    throws AppException, InformationalException;

  /**
   * Accept a taxonomy term that has been replaced.
   *
   * @param definition The taxonomy definition.
   * @param taxonomyTerm The replaced taxonomy term.
   * @param versionDetails The taxonomy version details + attributes
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  public void acceptReplacedTerm(
    final String definition, final TaxonomyTerm taxonomyTerm,
    final TaxonomyVersionData versionDetails)
    throws AppException, InformationalException;

  /**
   * Delete a term that has been replaced.
   *
   * @param taxonomyTermToDelete The taxonomy term that has been replaced and is
   *          to be deleted.
   *
   * @param versionDetails The taxonomy version details + attributes
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  public void deleteReplacedTerm(
    final TaxonomyTerm taxonomyTermToDelete,
    final TaxonomyVersionData versionDetails)
    throws AppException, InformationalException;

  /**
   *
   * Reject the taxonomy term that has been in edit.
   *
   * @param details in edit details for the taxonomy term
   *          (due to be rejected).
   * @param versionDetails The taxonomy version details + attributes
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  public void rejectModifiedTerm(
    final TaxonomyInEditData details,
    final TaxonomyVersionData versionDetails)
    throws AppException, InformationalException;

  /**
   * Reject a taxonomy term that has been replaced.
   *
   * @param rejectedTerm The taxonomy term data that has been ignored by the user.
   * @param versionDetails The taxonomy version details + attributes
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  public void rejectReplacedTerm(
    final TaxonomyTerm rejectedTerm,
    final TaxonomyVersionData versionDetails)
    throws AppException, InformationalException;

  /**
   * List of workflow interceptor methods. Workflow interceptors are
   * declared as inner interfaces of ReviewTaxonomy, each pair of workflow
   * interceptor methods corresponds to an inner interface:
   *
   * <ol>
   * <li> preAcceptModifiedTerm</li>
   * <li> postAcceptModifiedTerm</li>
   * <li> preAcceptReplacedTerm</li>
   * <li> postAcceptReplacedTerm</li>
   * <li> preDeleteReplacedTerm</li>
   * <li> postDeleteReplacedTerm</li>
   * <li> preRejectModifiedTerm</li>
   * <li> postRejectModifiedTerm</li>
   * <li> preRejectReplacedTerm</li>
   * <li> postRejectReplacedTerm</li>
   * <li> preReviewDeletedTerms</li>
   * <li> postReviewDeletedTerms</li>
   * <li> preReviewAllDeletedTerms</li>
   * <li> postReviewAllDeletedTerms</li>
   * </ol>
   *
   **/

  /**
   * Interface of workflow interceptor methods
   */
  public interface ReviewTaxonomyAcceptModifiedTermEvents {

    /**
     * Runs before a modified term is accepted, with the same arguments as the parent call.
     */
    public void preAcceptModifiedTerm(
      final ReviewTaxonomy parent, final TaxonomyInEditData inEditDetails,
      final String definition, final TaxonomyVersionData versionDetails)
      throws AppException, InformationalException;

    /**
     * Runs after a modified term is accepted.
     */
    public void postAcceptModifiedTerm(
      final ReviewTaxonomy parent, final TaxonomyInEditData inEditDetails,
      final String definition, final TaxonomyVersionData versionDetails)
      throws AppException, InformationalException;
  }

  /**
   * Interface of workflow interceptor methods
   */
  public interface ReviewTaxonomyAcceptReplacedTermEvents {

    /**
     * Runs before a replaced term is accepted.
     */
    public void preAcceptReplacedTerm(
      final ReviewTaxonomy parent, final String definition,
      final TaxonomyTerm taxonomyTerm,
      final TaxonomyVersionData versionDetails) throws AppException,
      InformationalException;

    /**
     * Runs after a replaced term is accepted.
     */
    public void postAcceptReplacedTerm(
      final ReviewTaxonomy parent, final String definition,
      final TaxonomyTerm taxonomyTerm,
      final TaxonomyVersionData versionDetails) throws AppException,
      InformationalException;
  }

  /**
   * Interface of workflow interceptor methods
   */
  public interface ReviewTaxonomyDeleteReplacedTermEvents {

    /**
     * Runs before a replaced term is deleted.
     */
    public void preDeleteReplacedTerm(
      final ReviewTaxonomy parent, final TaxonomyTerm taxonomyTermToDelete,
      final TaxonomyVersionData versionDetails) throws AppException,
      InformationalException;

    /**
     * Runs after a replaced term is deleted.
     */
    public void postDeleteReplacedTerm(
      final ReviewTaxonomy parent, final TaxonomyTerm taxonomyTermToDelete,
      final TaxonomyVersionData versionDetails) throws AppException,
      InformationalException;
  }

  /**
   * Interface of workflow interceptor methods
   */
  public interface ReviewTaxonomyRejectModifiedTermEvents {

    /**
     * Runs before a modified term is rejected.
     */
    public void preRejectModifiedTerm(
      final ReviewTaxonomy parent, final TaxonomyInEditData details,
      final TaxonomyVersionData versionDetails)
      throws AppException, InformationalException;

    /**
     * Runs after a modified term is rejected.
     */
    public void postRejectModifiedTerm(
      final ReviewTaxonomy parent, final TaxonomyInEditData details,
      final TaxonomyVersionData versionDetails)
      throws AppException, InformationalException;
  }

  /**
   * Interface of workflow interceptor methods
   */
  public interface ReviewTaxonomyRejectReplacedTermEvents {

    /**
     * Runs before a replaced term is rejected.
     */
    public void preRejectReplacedTerm(
      final ReviewTaxonomy parent, final TaxonomyTerm rejectedTerm,
      final TaxonomyVersionData versionDetails) throws AppException,
      InformationalException;

    /**
     * Runs after a replaced term is rejected.
     */
    public void postRejectReplacedTerm(
      final ReviewTaxonomy parent, final TaxonomyTerm rejectedTerm,
      final TaxonomyVersionData versionDetails) throws AppException,
      InformationalException;
  }

  /**
   * Interface of workflow interceptor methods
   */
  public interface ReviewTaxonomyReviewDeletedTermsEvents {

    /**
     * Runs before the deleted terms of one definition are reviewed.
     */
    public void preReviewDeletedTerms(
      final ReviewTaxonomy parent, final String definition,
      final TaxonomyVersionData versionDetails) throws AppException,
      InformationalException;

    /**
     * Runs after the deleted terms of one definition are reviewed.
     */
    public void postReviewDeletedTerms(
      final ReviewTaxonomy parent, final String definition,
      final TaxonomyVersionData versionDetails) throws AppException,
      InformationalException;
  }

  /**
   * Interface of workflow interceptor methods
   */
  public interface ReviewTaxonomyReviewAllDeletedTermsEvents {

    /**
     * Runs before all deleted terms are reviewed; there is no definition argument, so the hook
     * covers the whole version.
     */
    public void preReviewAllDeletedTerms(
      final ReviewTaxonomy parent, final TaxonomyVersionData versionDetails)
      throws AppException, InformationalException;

    /**
     * Runs after all deleted terms are reviewed.
     */
    public void postReviewAllDeletedTerms(
      final ReviewTaxonomy parent, final TaxonomyVersionData versionDetails)
      throws AppException, InformationalException;
  }

  /**
   * Review all the taxonomy terms that have been deleted.
   *
   * @param versionDetails The taxonomy version details + attributes
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  public void reviewAllDeletedTerms(
    final TaxonomyVersionData versionDetails)
    throws AppException, InformationalException;

  /**
   * Review the deleted terms of the given taxonomy definition.
   *
   * @param definition The taxonomy definition
   * @param versionDetails The taxonomy version details + attributes
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  public void reviewDeletedTerms(
    final String definition, final TaxonomyVersionData versionDetails)
    throws AppException, InformationalException;

}
