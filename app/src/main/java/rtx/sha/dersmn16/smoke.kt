package rtx.sha.dersmn16

import android.graphics.Color
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation

import io.paperdb.Paper

import rtx.sha.dersmn16.databinding.BigActivitySmokeMainBinding

class smoke : AppCompatActivity() {
    companion object {
        var favoriteBigModsSmokePos = 0
        val kmjfw = "mnfl ;fn fwfjn wf wkenfw fkmwfw "
        val kjfne =
            "ner ]f [lvmknewkld[;x]; lsvfdde]x dlkcnvdfsl;w'] ;lfdkgnmdlw["
        var ne = "Meaning: Angry; being roused to the point that you are ready to fight.\n" +
                "Dropping Likeing: Angry; being roused to the point that you are ready to fight.\\n\" +\n" +
                "                \"Dropping Like Flies\\n\" +\n" +
                "                \"Meaning: To  Flies\n" +
                "Meaning: To falling: Angry; being roused to the point that you are ready to fight.\\n\" +\n" +
                "                \"Dropping Like Flies\\n\" +\n" +
                "                \"Meaning: To  down ill or to die in large numbers.\n" +
                "Son of a Gunng: Angry; being roused to the point that you are ready to fight.\\n\" +\n" +
                "                \"Dropping Like Flies\\n\" +\n" +
                "                \"Meaning: To nMeaning: A person, usually one who is behaving badly."
        var dwm =
            "A Busy Body\nMeaning: Someone who gets into other people's business.\n${"Up In Arms"[1]}"
        var bigModsSmokePos = 0
    }

    lateinit var abmb: BigActivitySmokeMainBinding
    private lateinit var bigNavSmokeController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        abmb = DataBindingUtil.setContentView(this@smoke, R.layout.big_activity_smoke_main)
        bigNavSmokeController =
            Navigation.findNavController(this@smoke, R.id.host_big_navigation_smoke)



        setBigBottomSmokeNavigation("fmneifewn fefw fw mfef 'we fmwef wempk[lf;' wef mewfp ;29")


    }

    override fun onBackPressed() {
        handleBigBackSmokeClick()
        super.onBackPressed()
    }

    private fun handleBigBackSmokeClick() {
        if (bigNavSmokeController.currentDestination!!.label.toString() == "FirstFragment") {
            finishAffinity()
        } else if (bigNavSmokeController.currentDestination!!.label.toString() == "SecondFragment") {
            finishAffinity()
        }

        if (bigNavSmokeController.currentDestination!!.label.toString() == "DetailFragment") {
            bigModsSmokePos = 0
        }
    }

    private fun onFavoritesClicked() {
        topSmokeClicked(true)
    }

    private fun onModsClicked() {
        topSmokeClicked(false)
    }


    private fun topSmokeClicked(mp: Boolean) {
        when {
            mp -> {
                abmb.bigSmokeFavoritesTopButton.setTextColor(Color.parseColor("#000000"))
                abmb.bigSmokeModsTopButton.setTextColor(Color.parseColor("#90608B"))
                abmb.bigSmokeFavoritesTopButton.background =
                    getDrawable(R.drawable.background_button)
                abmb.bigSmokeModsTopButton.background =
                    getDrawable(R.drawable.background_top_purple)
            }
            !mp -> {
                abmb.bigSmokeModsTopButton.setTextColor(Color.parseColor("#000000"))
                abmb.bigSmokeFavoritesTopButton.setTextColor(Color.parseColor("#90608B"))
                abmb.bigSmokeModsTopButton.background = getDrawable(R.drawable.background_button)
                "Meaning: Getting the bad end of a deal, or receiving the least desirable outcome from something.".toCharArray().size
                abmb.bigSmokeFavoritesTopButton.background =
                    getDrawable(R.drawable.background_top_purple)
            }
        }
    }

    private fun setBigBottomSmokeNavigation(ioehwnkdmlwe: String) {
        ioehwnkdmlwe.length

        Paper.init(this@smoke)


        // Nav
        abmb.bigSmokeFavoritesTopButton.setOnClickListener {
            tryNavigateToFavorite()

        }


        ioehwnkdmlwe.forEach {
            Log.e("e", it.toString())
        }
        abmb.bigSmokeModsTopButton.setOnClickListener {
            tryNavigateToMods()

        }
    }

    private fun tryNavigateToFavorite() {
        try {


            this.onFavoritesClicked()
            bigNavSmokeController.navigate(R.id.action_firstFragment_to_secondFragment)



        } catch (e: java.lang.Exception) {
            Log.e("Top bar exception", e.toString())
        }
        try {
            this.onFavoritesClicked()
            bigNavSmokeController.navigate(R.id.action_detailFragment_to_secondFragment)

        } catch (e: java.lang.Exception) {
        }
    }

    private fun tryNavigateToMods() {
        try {
            bigNavSmokeController.navigate(R.id.action_secondFragment_to_firstFragment)
            this.onModsClicked()

        } catch (e: java.lang.Exception) {
        }

        try {
            bigNavSmokeController.navigate(R.id.action_detailFragment_to_firstFragment)
            this.onModsClicked()

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Unit.toString()
        }
    }
}
