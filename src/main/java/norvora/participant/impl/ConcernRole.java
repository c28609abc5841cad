package norvora.participant.impl;

import com.google.inject.ImplementedBy;

/**
 * A concern role: a participant (a person, a provider, an employer ...) known to the agency. Read
 * through {@link ConcernRoleDAO}, a concern role of a kind that has its own entity (a person, a
 * provider ...) is that entity.
 */
@ImplementedBy(ConcernRoleImpl.class)
public interface ConcernRole extends ConcernRoleAccessor {
}
