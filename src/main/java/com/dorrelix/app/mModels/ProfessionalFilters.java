/*
 * Holds three filter flags as ints with getters and setters, so Gson can read or write them under
 * their snake_case keys for excellent, vacuum cleaner and vaccinated professionals.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class ProfessionalFilters {

    /**
     * Flags are ints rather than booleans, so they serialise as numbers; a new instance, or a
     * missing key, gives 0.
     */
    @SerializedName("is_excellent")
    private int isExcellent;
    @SerializedName("has_vacuum_cleaner")
    private int hasVacuumCleaner;
    @SerializedName("vaccinated_professional")
    private int vaccinatedProfessional;

    public int getIsExcellent() {
        return isExcellent;
    }

    public void setIsExcellent(int isExcellent) {
        this.isExcellent = isExcellent;
    }

    public int getHasVacuumCleaner() {
        return hasVacuumCleaner;
    }

    public void setHasVacuumCleaner(int hasVacuumCleaner) {
        this.hasVacuumCleaner = hasVacuumCleaner;
    }

    public int getVaccinatedProfessional() {
        return vaccinatedProfessional;
    }

    public void setVaccinatedProfessional(int vaccinatedProfessional) {
        this.vaccinatedProfessional = vaccinatedProfessional;
    }
}
