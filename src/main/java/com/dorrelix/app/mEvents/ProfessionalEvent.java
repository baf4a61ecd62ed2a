/*
 * Carries a list of professionals and keeps the passed list reference itself, so later changes to
 * that list show through the getter.
 */
package com.dorrelix.app.mEvents;

import com.dorrelix.app.mModels.Professional;

import java.util.ArrayList;

public class ProfessionalEvent {
    private ArrayList<Professional> professionals;

    public ProfessionalEvent(ArrayList<Professional> resProfessionals) {
        this.professionals = resProfessionals;
    }

    public ArrayList<Professional> getProfessionals() {
        return professionals;
    }
}
