package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.participant.impl.ConcernRole;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;

/**
 * A party (a person or an organization) related to a provider for a period, such as a member,
 * an owner or an employee of the provider.
 */
@ImplementedBy(ProviderMemberImpl.class)
public interface ProviderParty extends StandardEntity, Insertable, OptimisticLockModifiable,
  LogicallyDeleteable, DateRanged {

  /**
   * Returns the provider that the party is related to.
   *
   * @return the provider.
   */
  Provider getProvider();

  /**
   * Returns the provider or provider group that the party is a member of.
   *
   * @return the provider organization.
   */
  ProviderOrganization getProviderOrganization();

  /**
   * Sets the provider or provider group that the party is a member of.
   *
   * @param organization the provider organization.
   */
  void setProviderOrganization(ProviderOrganization organization);

  /**
   * Returns the concern role of the party.
   *
   * @return the party's concern role.
   */
  ConcernRole getParty();

  /**
   * Returns the category of the party: a member or a participant.
   *
   * @return the category.
   */
  ProviderPartyCategoryEntry getCategory();

  /**
   * Sets the category of the party: a member or a participant.
   *
   * @param category the category.
   */
  void setCategory(ProviderPartyCategoryEntry category);

  /**
   * Returns the period of the relationship.
   *
   * @return the date range.
   */
  @Override
  DateRange getDateRange();

  /**
   * Sets the provider that the party is related to.
   *
   * @param provider the provider.
   */
  void setProvider(Provider provider);

  /**
   * Sets the concern role of the party.
   *
   * @param party the party's concern role.
   */
  void setParty(ConcernRole party);

  /**
   * Sets the period of the relationship.
   *
   * @param dateRange the date range.
   */
  void setDateRange(DateRange dateRange);

  /**
   * Returns the type of the party's relationship with the provider: a member's role or a
   * participant's type.
   *
   * @return the type code, for a member a code of the ProviderMemberRole code table.
   */
  String getType();

  /**
   * Sets the type of the party's relationship with the provider.
   *
   * @param type the type code, for a member a code of the ProviderMemberRole code table.
   */
  void setType(String type);
}
