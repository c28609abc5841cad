package norvora.homestudy.impl;

import norvora.provider.impl.ProviderAccessor;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.type.Date;

/**
 * Read access to a home study: the assessment of a provider's home, open until it is submitted for
 * approval, then approved or rejected; it can be cancelled.
 */
public interface HomeStudyAccessor extends StandardEntity, Lifecycle<HomeStudyStatusEntry> {

  /**
   * The provider whose home is studied.
   *
   * @return the provider
   */
  public ProviderAccessor getProvider();

  /**
   * The kind of home study (initial, annual review, update).
   *
   * @return the home study type
   */
  public HomeStudyTypeEntry getHomeStudyType();

  /**
   * The date the home study was initiated.
   *
   * @return the date
   */
  public Date getDateInitiated();

  /**
   * The purpose of the home study.
   *
   * @return the purpose
   */
  public String getPurpose();

  /**
   * The date the home study is to be done again.
   *
   * @return the reevaluation date, the zero date when none
   */
  public Date getReevaluationDate();

  /**
   * The recommendation the assessor makes.
   *
   * @return the final recommendation
   */
  public String getFinalRecommendation();

  /**
   * What supports the recommendation.
   *
   * @return the support for the recommendation
   */
  public String getSupportForRecommendation();

  /**
   * The comments.
   *
   * @return the comments
   */
  public String getComments();

  /**
   * The user who carries out the home study.
   *
   * @return the assessor's user name
   */
  public String getAssessorName();
}
