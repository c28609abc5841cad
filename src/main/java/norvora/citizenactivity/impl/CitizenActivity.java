package norvora.citizenactivity.impl;

import norvora.citizenactivity.codetable.impl.CITIZENACTIVITYTYPEEntry;
import norvora.codetable.impl.COMMENTRELATEDTYPEEntry;
import norvora.participant.impl.ConcernRole;
import norvora.piwrapper.user.impl.User;
import norvora.util.type.DateRange;

import java.util.List;

/**
 * An activity that a citizen takes part in, as the citizen sees it: a service delivered to the
 * citizen or a referral of the citizen to a provider.
 */
public interface CitizenActivity {

  /**
   * Returns the ID of the record of the activity: the service delivery or the referral.
   *
   * @return the ID.
   */
  Long getID();

  /**
   * Returns the name of the activity.
   *
   * @return the name.
   */
  String getName();

  /**
   * Returns the kind of activity.
   *
   * @return the citizen activity type.
   */
  CITIZENACTIVITYTYPEEntry getType();

  /**
   * Returns the type of record that comments on the activity are related to.
   *
   * @return the comment related type.
   */
  COMMENTRELATEDTYPEEntry getCommentRelatedType();

  /**
   * Returns the user at the agency whom the citizen contacts about the activity.
   *
   * @return the agency contact, or null.
   */
  User getAgencyContact();

  /**
   * Returns the period of the activity.
   *
   * @return the date range.
   */
  DateRange getPeriod();

  /**
   * Returns how often and how long the citizen takes part.
   *
   * @return the participation text.
   */
  String getParticipation();

  /**
   * Returns the name of the provider of the activity.
   *
   * @return the provider name, empty when there is none.
   */
  String getProviderName();

  /**
   * Returns the ID of the provider's offering of the activity's service.
   *
   * @return the provider offering ID, zero when there is none.
   */
  Long getProviderOfferingID();

  /**
   * Returns the citizens who take part in the activity.
   *
   * @return their concern roles.
   */
  List<ConcernRole> listConcernRoles();
}
