package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.core.fact.ConcernRoleFactory;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.facade.struct.ContextDescriptionDetails;
import norvora.cpm.facade.struct.HomeStudyKey;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.homestudy.impl.HomeStudy;
import norvora.homestudy.impl.HomeStudyDAO;
import norvora.provider.impl.ProviderAccessor;
import norvora.provider.impl.ProviderDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.CodeTable;
import norvora.util.type.StringHelper;

/**
 * Builds the page context descriptions of the provider pages: the name of the provider (or
 * other concern role) followed by its reference number, and for a home study the kind of home
 * study and the date it was initiated as well.
 */
public abstract class ContextDescription extends
  norvora.cpm.facade.base.ContextDescription {

  /**
   * The separator between the parts of a context description.
   */
  protected static final String kSeparator = " - ";

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads the home studies.
   */
  @Inject
  protected HomeStudyDAO homeStudyDAO;

  /**
   * Fills the injected fields.
   */
  public ContextDescription() {

    // The fields are injected here at construction, so the DAOs are set before any method runs.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Retrieves the context description of a provider: its name and reference number.
   *
   * @param providerKey the provider key.
   * @return the context description details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ContextDescriptionDetails getContextDescription(
    final ProviderKey providerKey) throws AppException, InformationalException {

    final ContextDescriptionDetails details = new ContextDescriptionDetails();

    details.description = describe(providerDAO.get(providerKey.providerID));
    return details;
  }

  /**
   * Retrieves the context description of a home study: the provider's name and reference
   * number, then the kind of home study and the date it was initiated.
   *
   * @param key the home study key.
   * @return the context description details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ContextDescriptionDetails getContextDescriptionFromHomeStudyKey(
    final HomeStudyKey key) throws AppException, InformationalException {

    final HomeStudy homeStudy = homeStudyDAO.get(key.key.homeStudyID);
    final StringBuilder description = new StringBuilder(
      describe(homeStudy.getProvider()));

    final String homeStudyType = homeStudy.getHomeStudyType().getCode();

    // The type description is appended only when the home study has a type code.
    if (!StringHelper.isEmpty(homeStudyType)) {
      description.append(kSeparator).append(
        CodeTable.getOneItem(homeStudy.getHomeStudyType().getTableName(),
          homeStudyType));
    }
    // The date is appended only when set and not the zero date. Both parts use the same separator
    // after the provider's description.
    if (homeStudy.getDateInitiated() != null
      && !homeStudy.getDateInitiated().isZero()) {
      description.append(kSeparator).append(homeStudy.getDateInitiated());
    }

    final ContextDescriptionDetails details = new ContextDescriptionDetails();

    details.description = description.toString();
    return details;
  }

  /**
   * Retrieves the context description of a concern role (a provider, a provider group or a
   * participant): its name and reference number.
   *
   * @param key the concern role key.
   * @return the context description details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ContextDescriptionDetails getContextDescriptionForConcern(
    final ConcernRoleKey key) throws AppException, InformationalException {

    final ConcernRoleDtls concernRoleDtls = ConcernRoleFactory.newInstance().read(
      key);
    final ContextDescriptionDetails details = new ContextDescriptionDetails();

    // Uses the same name and reference format as the provider descriptions.
    details.description = describe(concernRoleDtls.concernRoleName,
      concernRoleDtls.primaryAlternateID);
    return details;
  }

  /**
   * The description of a provider: its name and reference number.
   *
   * @param provider the provider.
   * @return the description.
   */
  protected String describe(final ProviderAccessor provider) {

    return describe(provider.getName(), provider.getPrimaryAlternateID());
  }

  /**
   * A name followed by a reference number, when there is one.
   *
   * @param name the name.
   * @param reference the reference number, may be empty.
   * @return the description.
   */
  protected String describe(final String name, final String reference) {

    // A null name becomes empty. For example, "Oak House" with reference "1234" gives "Oak House -
    // 1234", and with an empty reference just "Oak House".
    final String safeName = name == null ? "" : name;

    return StringHelper.isEmpty(reference) ? safeName : safeName + kSeparator
      + reference;
  }
}
