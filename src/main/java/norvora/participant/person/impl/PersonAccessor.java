package norvora.participant.person.impl;

import norvora.codetable.impl.ETHNICORIGINEntry;
import norvora.codetable.impl.GENDEREntry;
import norvora.participant.impl.ConcernRoleAccessor;
import norvora.util.exception.LocalisableString;
import norvora.util.type.Date;

/**
 * Read access to a person: a concern role with a date of birth, a gender, and a name held as its
 * primary alternate name.
 */
public interface PersonAccessor extends ConcernRoleAccessor {

  /**
   * The first name of the person (of the primary alternate name).
   *
   * @return the first name
   */
  public String getFirstName();

  /**
   * The last name of the person (of the primary alternate name).
   *
   * @return the last name
   */
  public String getLastName();

  /**
   * The date of birth.
   *
   * @return the date of birth, the zero date when not known
   */
  public Date getDateOfBirth();

  /**
   * The gender.
   *
   * @return the gender
   */
  public GENDEREntry getGender();

  /**
   * The ethnic origin.
   *
   * @return the ethnic origin
   */
  public ETHNICORIGINEntry getEthnicOrigin();

  /**
   * The age in whole years on a date.
   *
   * @param date the date
   * @return the age, zero when the date of birth is not known or after the date
   */
  public int calculateAge(Date date);

  /**
   * The age on a date, as text: in years, or in months for a person under one year.
   *
   * @param date the date
   * @return the age text
   */
  public LocalisableString getAge(Date date);
}
