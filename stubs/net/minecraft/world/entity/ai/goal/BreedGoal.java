// Stands in for the game's BreedGoal: pairs an animal in love with a partner of the partner class.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    private final Animal animal;
    private final Class<? extends Animal> partnerClass;
    private Animal partner;

    public BreedGoal(Animal animal, double speed, Class<? extends Animal> partnerClass) {
        this.animal = animal;
        this.partnerClass = partnerClass;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_() {
        if (!animal.m_27593_()) {
            return false;
        }
        partner = animal.m_9236_().m_45976_(partnerClass, animal.m_20191_().m_82377_(8, 8, 8)).stream()
                .filter(animal::m_7848_).findFirst().orElse(null);
        return partner != null;
    }

    public void m_8037_() {
        // Breeds on the first tick with the first match, while the game picks the nearest partner
        // and breeds only after 60 ticks near it.
        animal.m_27563_((ServerLevel) animal.m_9236_(), partner);
    }
}
