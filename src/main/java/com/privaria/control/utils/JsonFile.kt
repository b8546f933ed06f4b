/*
 * Maps each stub data set to the relative path of its JSON file.
 */
package com.privaria.control.utils

enum class JsonFile(val fileName: String) {
    PROJECTS( "stubs/Projects.json"),
    PROJECT_TYPE( "stubs/ProjectType.json"),
    SPACES("stubs/Spaces.json"),
    SPACES_TYPE("stubs/SpaceTypes.json")
}
