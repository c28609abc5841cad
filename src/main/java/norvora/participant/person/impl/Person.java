package norvora.participant.person.impl;

import com.google.inject.ImplementedBy;

import norvora.participant.impl.ConcernRole;

/**
 * A person: a concern role with a date of birth, a gender, and a name held as its primary alternate
 * name.
 */
@ImplementedBy(PersonImpl.class)
public interface Person extends ConcernRole, PersonAccessor {
}
